/*
 * Holds a list of mineral records, each six strings set in the constructor and read through
 * getters, with no setters; Z_ListViewAdapter shows the name, class and image fields.
 */
package com.belvovel.minerals;

import java.util.ArrayList;

class Z_MineralesGSON {
    /**
     * Starts as an empty list, so getMinerales returns a list rather than null until setMinerales
     * replaces it with the given reference.
     */
    private ArrayList<Minerales> minerales = new ArrayList<Minerales>();
    public ArrayList<Minerales> getMinerales() {
        return minerales;
    }
    public void setMinerales(ArrayList<Minerales> minerales) {
        this.minerales = minerales;
    }
    @SuppressWarnings("unused")
    static final class Minerales{
        private String id;
        private String Nombre;
        private String Imagen;
        private String Clase;
        private String Densidad;
        private String Dureza;

        /**
         * The parameter names differ from the capitalised fields only in case, so the bare
         * assignments still write the fields.
         */
        public Minerales(String id, String nombre, String imagen, String clase, String densidad, String dureza) {
            this.id = id;
            Nombre = nombre;
            Imagen = imagen;
            this.Clase = clase;
            Densidad = densidad;
            Dureza = dureza;
        }

        public String getId() {
            return id;
        }

        public String getNombre() {
            return Nombre;
        }

        public String getClase() {
            return Clase;
        }

        public String getImagen() {
            return Imagen;
        }

        public String getDensidad() {
            return Densidad;
        }

        public String getDureza() {
            return Dureza;
        }

    }

}
