/*
 * Maps a palette number to a fixed set of color strings and two ints for screens such as Y_About
 * to apply. The constructor runs a chain of equality tests on the numbers 1 to 25 and fills every
 * field from the matching branch. Getters then hand out the strings, which Y_About passes straight
 * to Color.parseColor. A number outside 1 to 25 matches no branch, so every string stays null and
 * both ints stay 0.
 */
package com.belvovel.minerals;

/**
 * Values are set once in the constructor and there are no setters, but the fields are
 * package-private, so classes in this package can still change them.
 */
public class Z_Estilo {
    /**
     * Action bar background; Y_About wraps it in a ColorDrawable.
     */
    String barCol;
    /**
     * Title color; Y_About inserts it into a font tag's color attribute, so it must be a value
     * that attribute accepts, such as #000000.
     */
    String barTextCol;
    /**
     * Body text color; Y_About applies it to its TextView.
     */
    String textCol;
    /**
     * Screen background; Y_About applies it to its root ScrollView.
     */
    String fondoCol;
    /**
     * Every branch sets 9 here and 6 in stroke. Neither has a getter, so reading them needs direct
     * field access from this package.
     */
    int radius;
    int stroke;
    /**
     * colStroke, fondoShapeCol, colPretado and colTab are exposed only through their getters, and
     * Y_About reads none of them.
     */
    String colStroke;
    String fondoShapeCol;
    String colPretado;
    String colTab;

    /**
     * Each branch assigns all ten fields, so a matched number never leaves a field unset. There is
     * no final else, so 0, a negative number or any number above 25 returns an object with null
     * colors. Adding a palette means adding one more branch with a new number and all ten
     * assignments.
     */
    public Z_Estilo(int numStyle) {
        // Example: numStyle 1 gives a #c2c3c4 bar with #000000 title and text on a #e8ebef
        // background.
        if (numStyle == 1 ) { // Silver
            barCol = "#c2c3c4";
            barTextCol = "#000000";
            textCol = "#000000";
            fondoCol = "#e8ebef";
            radius = 9;
            stroke = 6;
            colStroke = "#9fa1a3";
            fondoShapeCol = "#ffffff";
            colPretado = "#a4a4a5";
            colTab = "#e5e5e5";
        } else if (numStyle == 2) { // Black
                // Here colStroke and colPretado share #3e3f3f, which is also the colPretado of
                // every branch from 11 to 25.
                barCol = "#000000";
                barTextCol="#ffffff";
                textCol="#ffffff";
                fondoCol="#5f5e5d";
                radius=9;
                stroke=6;
                colStroke="#3e3f3f";
                fondoShapeCol="#abacad";
                colPretado="#3e3f3f";
                colTab="#969696";
        } else if (numStyle ==3) {  // Green
                // colStroke and colPretado are both #217239 in this palette.
                barCol ="#189624";
                barTextCol="#ffffff";
                textCol="#000000";
                fondoCol="#d9f2cb";
                radius=9;
                stroke=6;
                colStroke="#217239";
                fondoShapeCol="#73c68c";
                colPretado="#217239";
                colTab="#5cc159";
        } else if (numStyle ==4) {  // Blue
                // Example: numStyle 4 paints a #2880ed bar with a #ffffff title and #000000 text
                // on a #a1d8ed background.
                barCol ="#2880ed";
                barTextCol="#ffffff";
                textCol="#000000";
                fondoCol="#a1d8ed";
                radius=9;
                stroke=6;
                colStroke="#011e42";
                fondoShapeCol="#548fd8";
                colPretado="#08467c";
                colTab="#95bff9";
        } else if (numStyle ==5) {  // Red
                // Branches 5 to 10 all set colPretado to #380b03, and branches 6 to 10 also share
                // the #ffffff background.
                barCol ="#e50b0b";
                barTextCol="#ffffff";
                textCol="#000000";
                fondoCol="#bf9e9e";
                radius=9;
                stroke=6;
                colStroke="#a32109";
                fondoShapeCol="#c14d38";
                colPretado="#380b03";
                colTab="#bc5f4d";
        } else if (numStyle ==6) {  // Yellow
                barCol ="#d3cb00";
                barTextCol="#000000";
                textCol="#000000";
                fondoCol="#ffffff";
                radius=9;
                stroke=6;
                colStroke="#bab301";
                fondoShapeCol="#f2ef98";
                colPretado="#380b03";
                colTab="#f4f084";
        } else if (numStyle ==7) {  // Purple
                barCol ="#c522f7";
                barTextCol="#ffffff";
                textCol="#000000";
                fondoCol="#ffffff";
                radius=9;
                stroke=6;
                colStroke="#522260";
                fondoShapeCol="#f1b0f2";
                colPretado="#380b03";
                colTab="#d8a2e8";
        } else if (numStyle ==8) {  // Cyan
                barCol ="#09f7e3";
                barTextCol="#000000";
                textCol="#000000";
                fondoCol="#ffffff";
                radius=9;
                stroke=6;
                colStroke="#1c8e84";
                fondoShapeCol="#baeff2";
                colPretado="#380b03";
                colTab="#c9fcf8";
        } else if (numStyle ==9) {  // Pink
                barCol ="#f43aa4";
                barTextCol="#ffffff";
                textCol="#000000";
                fondoCol="#ffffff";
                radius=9;
                stroke=6;
                colStroke="#c13486";
                fondoShapeCol="#f4cbeb";
                colPretado="#380b03";
                colTab="#f995d0";
        } else if (numStyle ==10) {  // Orange
                barCol ="#f78809";
                barTextCol="#ffffff";
                textCol="#000000";
                fondoCol="#ffffff";
                radius=9;
                stroke=6;
                colStroke="#9b5e17";
                fondoShapeCol="#f7d1a5";
                colPretado="#380b03";
                colTab="#f9c281";
        } else if (numStyle ==11) {  // red
                // The trailing labels repeat across numbers (red on 5 and 11, green on 3 and 13,
                // orange on 10 and 15), so palettes are identified only by number. This branch and
                // number 21 share the #f90202 bar and the #00104f stroke color.
                barCol ="#f90202";
                barTextCol="#000000";
                textCol="#303e72";
                fondoCol="#ffffff";
                radius=9;
                stroke=6;
                colStroke="#00104f";
                fondoShapeCol="#3f4089";
                colPretado="#3e3f3f";
                colTab="#f7b4b4";
        } else if (numStyle ==12) {  // emoji blue
                // This is the only palette whose title color is neither #000000 nor #ffffff:
                // #ffff00 on a #131ad8 bar.
                barCol ="#131ad8";
                barTextCol="#ffff00";
                textCol="#604000";
                fondoCol="#96baf7";
                radius=9;
                stroke=6;
                colStroke="#002159";
                fondoShapeCol="#3f69af";
                colPretado="#3e3f3f";
                colTab="#c5d8f7";
        } else if (numStyle ==13) {  // green
                barCol ="#0a6306";
                barTextCol="#000000";
                textCol="#000000";
                fondoCol="#ffffff";
                radius=9;
                stroke=6;
                colStroke="#c8cc02";
                fondoShapeCol="#f9f06b";
                colPretado="#3e3f3f";
                colTab="#bbf79b";
        } else if (numStyle ==14) {  // falluta
                barCol ="#f9f902";
                barTextCol="#000000";
                textCol="#000000";
                fondoCol="#94f75b";
                radius=9;
                stroke=6;
                colStroke="#630000";
                fondoShapeCol="#f98c89";
                colPretado="#3e3f3f";
                colTab="#116300";
        } else if (numStyle ==15) {  // orange
                barCol ="#f4af4e";
                barTextCol="#ffffff";
                textCol="#003801";
                fondoCol="#ffffff";
                radius=9;
                stroke=6;
                colStroke="#777777";
                fondoShapeCol="#018e03";
                colPretado="#3e3f3f";
                colTab="#fce0b8";
        } else if (numStyle ==16) {  // red small
                barCol ="#f23c3c";
                barTextCol="#ffffff";
                textCol="#000000";
                fondoCol="#ffffff";
                radius=9;
                stroke=6;
                colStroke="#5b0101";
                fondoShapeCol="#f27d7d";
                colPretado="#3e3f3f";
                colTab="#f2aeae";
        } else if (numStyle ==17) {  // contrast red
                barCol ="#4c5fef";
                barTextCol="#ffffff";
                textCol="#ffffff";
                fondoCol="#f97f7f";
                radius=9;
                stroke=6;
                colStroke="#7c7c7c";
                fondoShapeCol="#e0e0e0";
                colPretado="#3e3f3f";
                colTab="#aeb7f9";
        } else if (numStyle ==18) {  // contrast green
                barCol ="#aa1e1e";
                barTextCol="#ffffff";
                // Palettes 2, 17, 18 and 23 are the only ones with #ffffff body text; here it sits
                // on a #256836 background.
                textCol="#ffffff";
                fondoCol="#256836";
                radius=9;
                stroke=6;
                colStroke="#7a7a7a";
                fondoShapeCol="#dddddd";
                colPretado="#3e3f3f";
                colTab="#c48d8d";
        } else if (numStyle ==19) {  // ill
                barCol ="#87c9ed";
                barTextCol="#ffffff";
                textCol="#000000";
                fondoCol="#ffffff";
                radius=9;
                stroke=6;
                colStroke="#024970";
                // barCol and fondoShapeCol are the same #87c9ed in this palette.
                fondoShapeCol="#87c9ed";
                colPretado="#3e3f3f";
                colTab="#bee3f7";
        } else if (numStyle ==20) {  // ugly colors
                barCol ="#e8d020";
                barTextCol="#000000";
                textCol="#000000";
                fondoCol="#676af7";
                radius=9;
                stroke=6;
                colStroke="#3f0112";
                fondoShapeCol="#db3b50";
                colPretado="#3e3f3f";
                colTab="#e8e2a2";
        } else if (numStyle == 21) { // old red
                barCol = "#f90202";
                barTextCol = "#ffffff";
                textCol = "#000000";
                fondoCol = "#f7f756";
                radius = 9;
                stroke = 6;
                colStroke = "#00104f";
                fondoShapeCol = "#f95454";
                colPretado = "#3e3f3f";
                colTab = "#f9bdbd";
        } else if (numStyle == 22) { // old green
                barCol = "#037222";
                barTextCol = "#ffffff";
                textCol = "#013699";
                fondoCol = "#ffffff";
                radius = 9;
                stroke = 6;
                colStroke = "#4f0000";
                fondoShapeCol = "#c42727";
                colPretado = "#3e3f3f";
                colTab = "#aaf7ba";
        } else if (numStyle == 23) { // old blue
                barCol = "#123082";
                barTextCol = "#ffffff";
                textCol = "#ffffff";
                fondoCol = "#99b2f7";
                radius = 9;
                stroke = 6;
                colStroke = "#4c0301";
                fondoShapeCol = "#a8100b";
                colPretado = "#3e3f3f";
                colTab = "#5b5da0";
        }
        else if (numStyle == 24) { // bootstrap
                barCol = "#1e24e8";
                barTextCol = "#ffffff";
                textCol = "#000000";
                fondoCol = "#ffffff";
                radius = 9;
                stroke = 6;
                colStroke = "#720202";
                fondoShapeCol = "#e52020";
                colPretado = "#3e3f3f";
                colTab = "#92b6ef";
        }
        else if (numStyle == 25) { // New black
                // Black bar with a white title, but #000000 body text on a #fffb30 background.
                barCol = "#000000";
                barTextCol = "#ffffff";
                textCol = "#000000";
                fondoCol = "#fffb30";
                radius = 9;
                stroke = 6;
                colStroke = "#6d1504";
                fondoShapeCol = "#ef2f09";
                colPretado = "#3e3f3f";
                colTab = "#c1c1c1";
        }

        }
    /**
     * Returns the field as the constructor set it, or null if numStyle matched no branch.
     */
    public String getBarCol() {
        return barCol;
    }
    public String getBarTextCol() {
        return barTextCol;
    }
    public String getFondoCol() {
        return fondoCol;
    }
    /**
     * Y_About uses only getBarCol, getBarTextCol, getFondoCol and getTextCol.
     */
    public String getColStroke() {return colStroke;}
    public String getFondoShapeCol() {return fondoShapeCol;}
    public String getColPretado() {return colPretado;}
    public String getColTab() {return colTab;}
    public String getTextCol() {return textCol;}
}
