/*
 * Holds a list of question records. Each record carries an id, the text preg, four strings r1 to
 * r4 and a further string rb, all set once in the constructor and read back through getters with
 * no setters.
 */
package com.belvovel.minerals;

import java.util.ArrayList;

class Z_PreguntasGSON {
    /**
     * Initialised empty, so getPreguntas returns an empty list rather than null until setPreguntas
     * replaces it; the setter stores the given list reference itself.
     */
    private ArrayList<Preguntas> preguntas = new ArrayList<Preguntas>();
    public ArrayList<Preguntas> getPreguntas() {
        return preguntas;
    }
    public void setPreguntas(ArrayList<Preguntas> preguntas) {
        this.preguntas = preguntas;
    }
    @SuppressWarnings("unused")
    static final class Preguntas{
        private String id;
        private String preg;
        private String r1;
        private String r2;
        private String r3;
        private String r4;
        private String rb;

        /**
         * All seven values are stored as given, nulls included, and the id is kept as a String
         * rather than a number.
         */
        public Preguntas(String id, String preg, String r1, String r2, String r3, String r4, String rb) {
            this.id = id;
            this.preg = preg;
            this.r1 = r1;
            this.r2 = r2;
            this.r3 = r3;
            this.r4 = r4;
            this.rb = rb;
        }

        public String getId() {
            return id;
        }

        public String getPreg() {
            return preg;
        }

        public String getR1() {
            return r1;
        }

        public String getR2() {
            return r2;
        }

        public String getR3() {
            return r3;
        }

        public String getR4() {
            return r4;
        }

        public String getRb() {
            return rb;
        }
    }

}
