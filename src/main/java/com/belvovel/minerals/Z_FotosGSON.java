/*
 * Holds one photo record of eight strings, set once by the constructor and read through one getter
 * per field; there are no setters.
 */
package com.belvovel.minerals;

class Z_FotosGSON {
    private String id;
    private String nombre;
    private String imagen;
    private String autor;
    private String localidad;
    private String escala;
    private String descripcion;
    private String licencia;

    /**
     * All parameters are Strings in field order, so swapped arguments still compile; values are
     * stored as given, null included.
     */
    public Z_FotosGSON(String id, String nombre, String imagen, String autor, String localidad, String escala, String descripcion, String licencia) {
        this.id = id;
        this.nombre = nombre;
        this.imagen = imagen;
        this.autor = autor;
        this.localidad = localidad;
        this.escala = escala;
        this.descripcion = descripcion;
        this.licencia = licencia;
    }

    public String getId() {return id;}
    public String getNombre() {return nombre;}
    public String getImagen() {return imagen;}
    public String getAutor() {return autor;}
    public String getLocalidad() {return localidad;}
    public String getEscala() {return escala;}
    public String getDescripcion() {return descripcion;}
    public String getLicencia() {return licencia;}


}
