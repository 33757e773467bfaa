/*
 * Holds a list of mineral records, each a flat set of 35 string fields with one getter apiece. The
 * outer class starts with an empty list and exposes it through getMinerales. Mineral fields are
 * assigned only in its all-argument constructor. Every property, including density and hardness,
 * is a String, so any numeric use needs parsing by the caller.
 */
package com.belvovel.minerals;

import java.util.ArrayList;

class Z_FichasGSON {
    /**
     * Starts as an empty list, so unless the field is replaced, getMinerales never returns null.
     */
    private ArrayList<Mineral> minerales = new ArrayList<>();

    /**
     * Returns the field itself, not a copy, so an item one caller adds or removes is seen by every
     * later caller.
     */
    public ArrayList<Mineral> getMinerales() {
        return minerales;
    }

    /**
     * Static, so it can be built without an outer Z_FichasGSON instance, and final, so it cannot
     * be subclassed. Private fields with no setters keep each record fixed once constructed.
     */
    static final class Mineral {
        private String id;
        private String Name1;
        private String Image;
        private String Name2;
        private String Name3;
        private String Group1;
        private String Group2;
        private String Type;
        private String Clas;
        private String Formula;
        private String System;
        /**
         * Env1 to Env10 are ten separate slots rather than a list; each holds exactly what the
         * constructor received, null included.
         */
        private String Env1;
        private String Env2;
        private String Env3;
        private String Env4;
        private String Env5;
        private String Env6;
        private String Env7;
        private String Env8;
        private String Env9;
        private String Env10;
        private String Habit;
        private String Color;
        private String Diaphaneity;
        private String Luster;
        private String Streak;
        /**
         * Density and AvgDensity, like Hardness and AvgHardness, are independent strings; nothing
         * here derives the average from the other value.
         */
        private String Density;
        private String AvgDensity;
        private String Hardness;
        private String AvgHardness;
        private String Exfoliation;
        private String Fracture;
        private String Association;
        private String Author;
        private String Link;

        /**
         * All 35 parameters are Strings in the same order as the fields, so the compiler cannot
         * catch two swapped arguments, and callers must follow this order exactly.
         */
        public Mineral(String id, String Name1, String Image, String Name2, String Name3, String Group1, String Group2, String Type, String Clas, String Formula, String System, String Env1, String Env2, String Env3, String Env4, String Env5, String Env6, String Env7, String Env8, String Env9, String Env10, String Habit, String Color, String Diaphaneity, String Luster, String Streak, String Density, String AvgDensity, String Hardness, String AvgHardness, String Exfoliation, String Fracture, String Association, String Author, String Link) {
            this.id = id;
            this.Name1 = Name1;
            this.Image = Image;
            this.Name2 = Name2;
            this.Name3 = Name3;
            this.Group1 = Group1;
            this.Group2 = Group2;
            this.Type = Type;
            this.Clas = Clas;
            this.Formula = Formula;
            // Inside Mineral the field name System hides java.lang.System, so code added here must
            // write java.lang.System to reach the JDK class.
            this.System = System;
            this.Env1 = Env1;
            this.Env2 = Env2;
            this.Env3 = Env3;
            this.Env4 = Env4;
            this.Env5 = Env5;
            this.Env6 = Env6;
            this.Env7 = Env7;
            this.Env8 = Env8;
            this.Env9 = Env9;
            this.Env10 = Env10;
            this.Habit = Habit;
            this.Color = Color;
            this.Diaphaneity = Diaphaneity;
            this.Luster = Luster;
            this.Streak = Streak;
            this.Density = Density;
            this.AvgDensity = AvgDensity;
            this.Hardness = Hardness;
            this.AvgHardness = AvgHardness;
            this.Exfoliation = Exfoliation;
            this.Fracture = Fracture;
            this.Association = Association;
            this.Author = Author;
            this.Link = Link;
        }

        public String getId() {return id;}
        public String getName1() {return Name1;}
        public String getImage() {return Image;}
        public String getName2() {return Name2;}
        public String getName3() {return Name3;}
        public String getGroup1() {return Group1;}
        public String getGroup2() {return Group2;}
        public String getType() {return Type;}
        public String getClas() {return Clas;}
        public String getFormula() {return Formula;}
        public String getSystem() {return System;}
        public String getEnv1() {return Env1;}
        public String getEnv2() {return Env2;}
        public String getEnv3() {return Env3;}
        public String getEnv4() {return Env4;}
        public String getEnv5() {return Env5;}
        public String getEnv6() {return Env6;}
        public String getEnv7() {return Env7;}
        public String getEnv8() {return Env8;}
        public String getEnv9() {return Env9;}
        public String getEnv10() {return Env10;}
        public String getHabit() {return Habit;}
        public String getColor() {return Color;}
        public String getDiaphaneity() {return Diaphaneity;}
        public String getLuster() {return Luster;}
        public String getStreak() {return Streak;}
        public String getDensity() {return Density;}
        public String getHardness() {return Hardness;}
        public String getExfoliation() {return Exfoliation;}
        public String getFracture() {return Fracture;}
        public String getAssociation() {return Association;}
        public String getAuthor() {return Author;}
        public String getLink() {return Link;}
        /**
         * These two getters sit at the end, out of field order, but return the matching fields.
         */
        public String getAvgDensity() {return AvgDensity;}
        public String getAvgHardness() {return AvgHardness;}

    }
}
