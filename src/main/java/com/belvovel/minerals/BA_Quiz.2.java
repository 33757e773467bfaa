package com.belvovel.minerals;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Quiz setup screen. It turns the chosen mode, spinner position, radio buttons and checkboxes into
 * a list of question numbers between 1 and 900 plus a level. It then starts BB_QuizGame with the
 * list under "mylist" and the level under "level".
 */
public class BA_Quiz extends AppCompatActivity {

    /**
     * calculaPregunta(150) only consults whether the keys "level2" to "level9" are present in it.
     * It must be assigned before that call.
     */
    private SharedPreferences prefs2;

    /**
     * Which number range each box adds depends on the spinner position. Position 0 uses all 13
     * boxes, positions 1 and 5 use check1 to check6, position 2 uses check1 to check4, and
     * position 6 uses check1 and check2.
     */
    private CheckBox check1; private CheckBox check2; private CheckBox check3; private CheckBox check4; private CheckBox check5; private CheckBox check6; private CheckBox check7; private CheckBox check8; private CheckBox check9; private CheckBox check10; private CheckBox check11; private CheckBox check12; private CheckBox check13;

    /**
     * In mode 100 its selected position picks the level. In custom mode it picks both the level
     * and how the 1 to 900 pool is split into groups.
     */
    private Spinner spinner2;

    /**
     * This is read once when the instance is created, so a locale change during the instance's
     * life is not seen. Only "es" selects the Spanish messages; every other language gets English.
     */
    private String languaje = Locale.getDefault().getLanguage();

    // Picks random question numbers for the selected quiz mode and launches the game screen.
    public void calculaPregunta(int numpreguntas)
    {
        // A value of 150 or 100 selects a fixed 25-question mode. Any other value is the number of
        // questions for a custom quiz shaped by spinner2 and the radio and checkbox controls. Mode
        // 150 needs prefs2 assigned, and the other modes need spinner2 assigned.
        if(numpreguntas == 150)
        {
            // Connectivity is checked before any level lookup. With no connection nothing is
            // drawn, and only the "need connection" toast appears.
            boolean conectado = checkConnectivity();
            if(conectado == true)
            {
                // The nested checks find the first missing key from "level2" to "level9" and send
                // the matching level. Missing "level2" sends 9, missing "level3" sends 10, and so
                // on up to missing "level9", which sends 16. With all eight keys present it sends
                // 18. Level 17 is never sent from this branch, and only the presence of a key
                // counts, not its stored value.
                if (prefs2.contains("level2")) {
                    if (prefs2.contains("level3")) {
                        if (prefs2.contains("level4")) {
                            if (prefs2.contains("level5")) {
                                if (prefs2.contains("level6")) {
                                    if (prefs2.contains("level7")) {
                                        if (prefs2.contains("level8")) {
                                            if (prefs2.contains("level9")) {

                                                // The pool is always 1 to 900 and exactly 25 numbers
                                                // are drawn, while numpreguntas is 150 in this
                                                // branch.
                                                ArrayList<Integer> myList = new ArrayList<Integer>(25);
                                                ArrayList<Integer> listask = new ArrayList<Integer>();
                                                // A fresh pool is built on every call, so earlier
                                                // quizzes do not affect what can be drawn.
                                                for (int u = 1; u < 901; u++) {
                                                    listask.add(u);
                                                }
                                                for (int o = 0; o < 25; o++) {
                                                    // With 900 entries this gives an index from 0 to
                                                    // 899. Math.round makes the end indexes 0 and 899
                                                    // half as likely as the rest. Drawn values stay in
                                                    // the pool, so one quiz can repeat a question
                                                    // number.
                                                    int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                                    // Index 0 (question 1) is moved to index 100
                                                    // (question 101). In this path question 1 is never
                                                    // chosen. Question 101 gets its own share plus half
                                                    // a share from index 0, so it is about one and a
                                                    // half times as likely as the others.
                                                    if (numalea == 0) {
                                                        numalea = 100;
                                                    }

                                                    myList.add(listask.get(numalea));
                                                }
                                                if (!myList.isEmpty()) {
                                                    // All eight level keys are present, so this branch
                                                    // sends the highest level, 18.
                                                    Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                                                    intent.putExtra("level", 18);
                                                    intent.putIntegerArrayListExtra("mylist", myList);
                                                    startActivity(intent);
                                                } else {
                                                    if (languaje.equals("es")) {
                                                        Toast.makeText(BA_Quiz.this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                                                    } else {
                                                        Toast.makeText(BA_Quiz.this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                                                    }
                                                }
                                            } else {

                                                ArrayList<Integer> myList = new ArrayList<Integer>(25);
                                                ArrayList<Integer> listask = new ArrayList<Integer>();
                                                for (int u = 1; u < 901; u++) {
                                                    listask.add(u);
                                                }
                                                for (int o = 0; o < 25; o++) {
                                                    int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                                    if (numalea == 0) {
                                                        numalea = 100;
                                                    }

                                                    myList.add(listask.get(numalea));
                                                }
                                                if (!myList.isEmpty()) {
                                                    Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                                                    intent.putExtra("level", 16);
                                                    intent.putIntegerArrayListExtra("mylist", myList);
                                                    startActivity(intent);
                                                } else {
                                                    if (languaje.equals("es")) {
                                                        Toast.makeText(BA_Quiz.this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                                                    } else {
                                                        Toast.makeText(BA_Quiz.this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                                                    }
                                                }
                                            }
                                        } else {
                                            ArrayList<Integer> myList = new ArrayList<Integer>(25);
                                            ArrayList<Integer> listask = new ArrayList<Integer>();
                                            for (int u = 1; u < 901; u++) {
                                                listask.add(u);
                                            }
                                            for (int o = 0; o < 25; o++) {
                                                int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                                if (numalea == 0) {
                                                    numalea = 100;
                                                }

                                                myList.add(listask.get(numalea));
                                            }
                                            if (!myList.isEmpty()) {
                                                Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                                                intent.putExtra("level", 15);
                                                intent.putIntegerArrayListExtra("mylist", myList);
                                                startActivity(intent);
                                            } else {
                                                if (languaje.equals("es")) {
                                                    Toast.makeText(BA_Quiz.this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                                                } else {
                                                    Toast.makeText(BA_Quiz.this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        }
                                    } else {
                                        ArrayList<Integer> myList = new ArrayList<Integer>(25);
                                        ArrayList<Integer> listask = new ArrayList<Integer>();
                                        for (int u = 1; u < 901; u++) {
                                            listask.add(u);
                                        }
                                        for (int o = 0; o < 25; o++) {
                                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                            if (numalea == 0) {
                                                numalea = 100;
                                            }

                                            myList.add(listask.get(numalea));
                                        }
                                        if (!myList.isEmpty()) {
                                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                                            intent.putExtra("level", 14);
                                            intent.putIntegerArrayListExtra("mylist", myList);
                                            startActivity(intent);
                                        } else {
                                            if (languaje.equals("es")) {
                                                Toast.makeText(BA_Quiz.this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                                            } else {
                                                Toast.makeText(BA_Quiz.this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    }
                                } else {
                                    ArrayList<Integer> myList = new ArrayList<Integer>(25);
                                    ArrayList<Integer> listask = new ArrayList<Integer>();
                                    for (int u = 1; u < 901; u++) {
                                        listask.add(u);
                                    }
                                    for (int o = 0; o < 25; o++) {
                                        int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                        if (numalea == 0) {
                                            numalea = 100;
                                        }

                                        myList.add(listask.get(numalea));
                                    }
                                    if (!myList.isEmpty()) {
                                        Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                                        intent.putExtra("level", 13);
                                        intent.putIntegerArrayListExtra("mylist", myList);
                                        startActivity(intent);
                                    } else {
                                        if (languaje.equals("es")) {
                                            Toast.makeText(BA_Quiz.this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                                        } else {
                                            Toast.makeText(BA_Quiz.this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                            } else {
                                ArrayList<Integer> myList = new ArrayList<Integer>(25);
                                ArrayList<Integer> listask = new ArrayList<Integer>();
                                for (int u = 1; u < 901; u++) {
                                    listask.add(u);
                                }
                                for (int o = 0; o < 25; o++) {
                                    int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                    if (numalea == 0) {
                                        numalea = 100;
                                    }

                                    myList.add(listask.get(numalea));
                                }
                                if (!myList.isEmpty()) {
                                    Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                                    intent.putExtra("level", 12);
                                    intent.putIntegerArrayListExtra("mylist", myList);
                                    startActivity(intent);
                                } else {
                                    if (languaje.equals("es")) {
                                        Toast.makeText(BA_Quiz.this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(BA_Quiz.this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        } else {
                            ArrayList<Integer> myList = new ArrayList<Integer>(25);
                            ArrayList<Integer> listask = new ArrayList<Integer>();
                            for (int u = 1; u < 901; u++) {
                                listask.add(u);
                            }
                            for (int o = 0; o < 25; o++) {
                                int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                if (numalea == 0) {
                                    numalea = 100;
                                }

                                myList.add(listask.get(numalea));
                            }
                            if (!myList.isEmpty()) {
                                Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                                intent.putExtra("level", 11);
                                intent.putIntegerArrayListExtra("mylist", myList);
                                startActivity(intent);
                            } else {
                                if (languaje.equals("es")) {
                                    Toast.makeText(BA_Quiz.this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(BA_Quiz.this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    } else {
                        ArrayList<Integer> myList = new ArrayList<Integer>(25);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < 25; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 10);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(BA_Quiz.this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(BA_Quiz.this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else {
                    ArrayList<Integer> myList = new ArrayList<Integer>(25);
                    ArrayList<Integer> listask = new ArrayList<Integer>();
                    for (int u = 1; u < 901; u++) {
                        listask.add(u);
                    }
                    for (int o = 0; o < 25; o++) {
                        int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                        if (numalea == 0) {
                            numalea = 100;
                        }

                        myList.add(listask.get(numalea));
                    }
                    if (!myList.isEmpty()) {
                        Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                        intent.putExtra("level", 9);
                        intent.putIntegerArrayListExtra("mylist", myList);
                        startActivity(intent);
                    } else {
                        if (languaje.equals("es")) {
                            Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            } else {
                // The user has to start the test again after connecting; this call does not retry.
                if (languaje.equals("es")) {
                    Toast.makeText(this, "Necesita conexión para acceder a las preguntas. Conéctese y relance el test.", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this, "You need connection to get questions. Connect and relaunch the test.", Toast.LENGTH_LONG).show();
                }
            }
        }
        else {
            // In this mode spinner positions 0 to 7 send levels 9 to 16, and position 8 sends 18.
            // Every position draws 25 numbers from the full 1 to 900 pool. A position outside 0 to
            // 8 launches nothing and shows no toast.
            if (numpreguntas == 100) {
                boolean conectado = checkConnectivity();
                // The position is read before the connectivity check, so spinner2 must be set up
                // even when the device is offline.
                int pos = spinner2.getSelectedItemPosition();
                if(conectado == true) {
                    if (pos == 0) {

                        ArrayList<Integer> myList = new ArrayList<Integer>(25);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < 25; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            // Position 0 in mode 100 maps to level 9, the same level mode 150
                            // sends when "level2" is missing.
                            intent.putExtra("level", 9);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else if (pos == 1) {
                        ArrayList<Integer> myList = new ArrayList<Integer>(25);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);

                        }
                        for (int o = 0; o < 25; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 10);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else if (pos == 2) {
                        ArrayList<Integer> myList = new ArrayList<Integer>(25);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < 25; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 11);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else if (pos == 3) {
                        ArrayList<Integer> myList = new ArrayList<Integer>(25);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);

                        }
                        for (int o = 0; o < 25; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 12);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else if (pos == 4) {
                        ArrayList<Integer> myList = new ArrayList<Integer>(25);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < 25; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 13);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else if (pos == 5) {
                        ArrayList<Integer> myList = new ArrayList<Integer>(25);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < 25; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 14);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else if (pos == 6) {
                        ArrayList<Integer> myList = new ArrayList<Integer>(25);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < 25; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 15);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else if (pos == 7) {
                        ArrayList<Integer> myList = new ArrayList<Integer>(25);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < 25; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 16);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else if (pos == 8) {
                        ArrayList<Integer> myList = new ArrayList<Integer>(25);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < 25; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            // Position 8 skips 17 and sends 18, matching the level mode 150 sends
                            // when every key is present.
                            intent.putExtra("level", 18);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }else{
                    if(languaje.equals("es")){
                        Toast.makeText(this, "Necesita conexión para acceder a las preguntas. Conéctese y relance el test.", Toast.LENGTH_LONG).show();
                    }else{
                        Toast.makeText(this, "You need connection to get questions. Connect and relaunch the test.", Toast.LENGTH_LONG).show();
                    }
                }
            }else {
                // In custom mode spinner positions 0 to 7 send levels 1 to 8, and position 8 sends
                // 17. Positions 0, 1, 2, 5 and 6 honour the all/groups radio buttons. Positions 3,
                // 4, 7 and 8 always use the full 1 to 900 pool. A position outside 0 to 8 shows
                // nothing at all.
                boolean conectado = checkConnectivity();
                int pos = spinner2.getSelectedItemPosition();
                if (pos == 0) {
                    if(conectado) {
                        // rbutton1 selects the full 1 to 900 pool and rbutton2 selects the
                        // checkbox groups. Both are looked up again on every call.
                        RadioButton rball = (RadioButton) findViewById(R.id.rbutton1);
                        RadioButton rbgrps = (RadioButton) findViewById(R.id.rbutton2);
                        // numpreguntas is only the initial capacity here. It must not be negative,
                        // because ArrayList rejects a negative capacity with
                        // IllegalArgumentException.
                        ArrayList<Integer> myList = new ArrayList<Integer>(numpreguntas);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        // If neither radio button is checked, no number is drawn and the empty
                        // list shows the "select other or more groups" toast.
                        if (rball.isChecked()) {
                            for (int u = 1; u < 901; u++) {
                                listask.add(u);
                            }
                            // In all-questions mode there is no size check: numpreguntas draws are
                            // always made from 900 values, repeats included.
                            for (int o = 0; o < numpreguntas; o++) {
                                int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                if (numalea == 0) {
                                    numalea = 100;
                                }

                                myList.add(listask.get(numalea));
                            }
                        } else if (rbgrps.isChecked()) {
                            // Each checked box appends one contiguous block, in checkbox order, so
                            // the pool stays sorted. At position 0 the blocks are: check1 1–60
                            // (60), check2 61–230 (170), check3 231–350 (120), check4 351–375
                            // (25), check5 376–435 (60), check6 436–485 (50), check7 486–490 (5),
                            // check8 491–575 (85), check9 576–610 (35), check10 611–625 (15),
                            // check11 626–715 (90), check12 716–810 (95) and check13 811–900 (90).
                            // Together they cover 1 to 900 exactly once.
                            if (check1.isChecked()) {
                                for (int u = 1; u < 61; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check2.isChecked()) {
                                for (int u = 61; u < 231; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check3.isChecked()) {
                                for (int u = 231; u < 351; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check4.isChecked()) {
                                for (int u = 351; u < 376; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check5.isChecked()) {
                                for (int u = 376; u < 436; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check6.isChecked()) {
                                for (int u = 436; u < 486; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check7.isChecked()) {
                                for (int u = 486; u < 491; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check8.isChecked()) {
                                for (int u = 491; u < 576; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check9.isChecked()) {
                                for (int u = 576; u < 611; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check10.isChecked()) {
                                for (int u = 611; u < 626; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check11.isChecked()) {
                                for (int u = 626; u < 716; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check12.isChecked()) {
                                for (int u = 716; u < 811; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check13.isChecked()) {
                                for (int u = 811; u < 901; u++) {
                                    listask.add(u);
                                }
                            }
                            // Nothing is drawn when the checked groups hold fewer numbers than
                            // requested. The empty list then leads to the "select other or more
                            // groups" toast. For example, only check7 at position 0 (5 numbers)
                            // with numpreguntas 10 shows the toast.
                            if (listask.size() >= numpreguntas) {

                                for (int g = 0; g < numpreguntas; g++) {
                                    // Draws are with replacement, so a pool just large enough can
                                    // still yield repeated question numbers.
                                    int numalea = (int) Math.round((Math.random() * (listask.size() - 1)));
                                    // Index 0 is moved to the middle of the pool, and size / 2 is
                                    // integer division. With check1 and check2 checked at position
                                    // 0 (230 numbers), index 0 becomes 115, which is question 116.
                                    // The first number of the pool is never drawn here. With a
                                    // pool of one entry, index 0 maps back to 0, the only element.
                                    if (numalea == 0) {
                                        numalea = Math.round(listask.size() / 2);
                                    }
                                    myList.add(listask.get(numalea));
                                }
                            }
                        }
                        // Level 1 marks spinner position 0 in custom mode. Both the all-questions
                        // and the group pool end up here.
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 1);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }else{
                        if(languaje.equals("es")){
                            Toast.makeText(this, "Necesita conexión para acceder a las preguntas. Conéctese y relance el test.", Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(this, "You need connection to get questions. Connect and relaunch the test.", Toast.LENGTH_LONG).show();
                        }
                    }
                } else if (pos == 1) {
                    if(conectado) {
                        RadioButton rball = (RadioButton) findViewById(R.id.rbutton1);
                        RadioButton rbgrps = (RadioButton) findViewById(R.id.rbutton2);
                        ArrayList<Integer> myList = new ArrayList<Integer>(numpreguntas);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        if (rball.isChecked()) {
                            for (int u = 1; u < 901; u++) {
                                listask.add(u);
                            }
                            for (int o = 0; o < numpreguntas; o++) {
                                int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                if (numalea == 0) {
                                    numalea = 100;
                                }

                                myList.add(listask.get(numalea));
                            }
                        } else if (rbgrps.isChecked()) {
                            // At position 1 only six boxes are read: check1 1–147 (147), check2
                            // 148–239 (92), check3 240–349 (110), check4 350–521 (172), check5
                            // 522–646 (125) and check6 647–900 (254). Checks 7 to 13 have no
                            // effect here.
                            if (check1.isChecked()) {
                                for (int u = 1; u < 148; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check2.isChecked()) {
                                for (int u = 148; u < 240; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check3.isChecked()) {
                                for (int u = 240; u < 350; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check4.isChecked()) {
                                for (int u = 350; u < 522; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check5.isChecked()) {
                                for (int u = 522; u < 647; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check6.isChecked()) {
                                for (int u = 647; u < 901; u++) {
                                    listask.add(u);
                                }
                            }
                            // As at position 0, a group selection smaller than numpreguntas leaves
                            // the list empty and shows the toast.
                            if (listask.size() >= numpreguntas) {

                                for (int g = 0; g < numpreguntas; g++) {
                                    int numalea = (int) Math.round((Math.random() * (listask.size() - 1)));
                                    if (numalea == 0) {
                                        numalea = Math.round(listask.size() / 2);
                                    }
                                    myList.add(listask.get(numalea));
                                }
                            }
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 2);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }else{
                        if(languaje.equals("es")){
                            Toast.makeText(this, "Necesita conexión para acceder a las preguntas. Conéctese y relance el test.", Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(this, "You need connection to get questions. Connect and relaunch the test.", Toast.LENGTH_LONG).show();
                        }
                    }

                } else if (pos == 2) {
                    if(conectado) {
                        RadioButton rball = (RadioButton) findViewById(R.id.rbutton1);
                        RadioButton rbgrps = (RadioButton) findViewById(R.id.rbutton2);
                        ArrayList<Integer> myList = new ArrayList<Integer>(numpreguntas);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        if (rball.isChecked()) {
                            for (int u = 1; u < 901; u++) {
                                listask.add(u);
                            }
                            for (int o = 0; o < numpreguntas; o++) {
                                int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                if (numalea == 0) {
                                    numalea = 100;
                                }

                                myList.add(listask.get(numalea));
                            }
                        } else if (rbgrps.isChecked()) {
                            // At position 2 only four boxes are read: check1 1–246 (246), check2
                            // 247–422 (176), check3 423–720 (298) and check4 721–900 (180).
                            if (check1.isChecked()) {
                                for (int u = 1; u < 247; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check2.isChecked()) {
                                for (int u = 247; u < 423; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check3.isChecked()) {
                                for (int u = 423; u < 721; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check4.isChecked()) {
                                for (int u = 721; u < 901; u++) {
                                    listask.add(u);
                                }
                            }
                            if (listask.size() >= numpreguntas) {

                                for (int g = 0; g < numpreguntas; g++) {
                                    int numalea = (int) Math.round((Math.random() * (listask.size() - 1)));
                                    if (numalea == 0) {
                                        numalea = Math.round(listask.size() / 2);
                                    }
                                    myList.add(listask.get(numalea));
                                }
                            }
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 3);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }else{
                        if(languaje.equals("es")){
                            Toast.makeText(this, "Necesita conexión para acceder a las preguntas. Conéctese y relance el test.", Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(this, "You need connection to get questions. Connect and relaunch the test.", Toast.LENGTH_LONG).show();
                        }
                    }

                } else if (pos == 3) {
                    if(conectado) {
                        RadioButton button = (RadioButton) findViewById(R.id.rbutton1);
                        RadioButton button1 = (RadioButton) findViewById(R.id.rbutton2);
                        ArrayList<Integer> myList = new ArrayList<Integer>(numpreguntas);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        // This position does not read the radio buttons or checkboxes. It always
                        // draws numpreguntas numbers from 1 to 900.
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < numpreguntas; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 4);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }else{
                        if(languaje.equals("es")){
                            Toast.makeText(this, "Necesita conexión para acceder a las preguntas. Conéctese y relance el test.", Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(this, "You need connection to get questions. Connect and relaunch the test.", Toast.LENGTH_LONG).show();
                        }
                    }

                } else if (pos == 4) {
                    if(conectado) {
                        RadioButton button = (RadioButton) findViewById(R.id.rbutton1);
                        RadioButton button1 = (RadioButton) findViewById(R.id.rbutton2);
                        ArrayList<Integer> myList = new ArrayList<Integer>(numpreguntas);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < numpreguntas; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 5);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }else{
                        if(languaje.equals("es")){
                            Toast.makeText(this, "Necesita conexión para acceder a las preguntas. Conéctese y relance el test.", Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(this, "You need connection to get questions. Connect and relaunch the test.", Toast.LENGTH_LONG).show();
                        }
                    }

                } else if (pos == 5) {
                    if(conectado) {
                        RadioButton rball = (RadioButton) findViewById(R.id.rbutton1);
                        RadioButton rbgrps = (RadioButton) findViewById(R.id.rbutton2);
                        ArrayList<Integer> myList = new ArrayList<Integer>(numpreguntas);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        if (rball.isChecked()) {
                            for (int u = 1; u < 901; u++) {
                                listask.add(u);
                            }
                            for (int o = 0; o < numpreguntas; o++) {
                                int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                if (numalea == 0) {
                                    numalea = 100;
                                }

                                myList.add(listask.get(numalea));
                            }
                        } else if (rbgrps.isChecked()) {
                            // These are the same six ranges as position 1; only the level sent
                            // differs (6 instead of 2).
                            if (check1.isChecked()) {
                                for (int u = 1; u < 148; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check2.isChecked()) {
                                for (int u = 148; u < 240; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check3.isChecked()) {
                                for (int u = 240; u < 350; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check4.isChecked()) {
                                for (int u = 350; u < 522; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check5.isChecked()) {
                                for (int u = 522; u < 647; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check6.isChecked()) {
                                for (int u = 647; u < 901; u++) {
                                    listask.add(u);
                                }
                            }
                            if (listask.size() >= numpreguntas) {

                                for (int g = 0; g < numpreguntas; g++) {
                                    int numalea = (int) Math.round((Math.random() * (listask.size() - 1)));
                                    if (numalea == 0) {
                                        numalea = Math.round(listask.size() / 2);
                                    }
                                    myList.add(listask.get(numalea));
                                }
                            }
                        }


                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 6);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }else{
                        if(languaje.equals("es")){
                            Toast.makeText(this, "Necesita conexión para acceder a las preguntas. Conéctese y relance el test.", Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(this, "You need connection to get questions. Connect and relaunch the test.", Toast.LENGTH_LONG).show();
                        }
                    }

                } else if (pos == 6) {
                    if(conectado) {
                        RadioButton rball = (RadioButton) findViewById(R.id.rbutton1);
                        RadioButton rbgrps = (RadioButton) findViewById(R.id.rbutton2);
                        ArrayList<Integer> myList = new ArrayList<Integer>(numpreguntas);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        if (rball.isChecked()) {
                            for (int u = 1; u < 901; u++) {
                                listask.add(u);
                            }
                            for (int o = 0; o < numpreguntas; o++) {
                                int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                if (numalea == 0) {
                                    numalea = 100;
                                }

                                myList.add(listask.get(numalea));
                            }
                        } else if (rbgrps.isChecked()) {
                            // At position 6 the pool splits in two: check1 1–453 (453) and check2
                            // 454–900 (447).
                            if (check1.isChecked()) {
                                for (int u = 1; u < 454; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check2.isChecked()) {
                                for (int u = 454; u < 901; u++) {
                                    listask.add(u);
                                }
                            }
                            if (listask.size() >= numpreguntas) {

                                for (int g = 0; g < numpreguntas; g++) {
                                    int numalea = (int) Math.round((Math.random() * (listask.size() - 1)));
                                    if (numalea == 0) {
                                        numalea = Math.round(listask.size() / 2);
                                    }
                                    myList.add(listask.get(numalea));
                                }
                            }
                        }


                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 7);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }else{
                        if(languaje.equals("es")){
                            Toast.makeText(this, "Necesita conexión para acceder a las preguntas. Conéctese y relance el test.", Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(this, "You need connection to get questions. Connect and relaunch the test.", Toast.LENGTH_LONG).show();
                        }
                    }

                } else if (pos == 7) {
                    if(conectado) {
                        RadioButton button = (RadioButton) findViewById(R.id.rbutton1);
                        RadioButton button1 = (RadioButton) findViewById(R.id.rbutton2);
                        ArrayList<Integer> myList = new ArrayList<Integer>(numpreguntas);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        // As at position 3, the selection controls are ignored and the full pool
                        // is used.
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < numpreguntas; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 8);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }else{
                        if(languaje.equals("es")){
                            Toast.makeText(this, "Necesita conexión para acceder a las preguntas. Conéctese y relance el test.", Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(this, "You need connection to get questions. Connect and relaunch the test.", Toast.LENGTH_LONG).show();
                        }
                    }

                } else if (pos == 8) {
                    if(conectado) {
                        RadioButton button = (RadioButton) findViewById(R.id.rbutton1);
                        RadioButton button1 = (RadioButton) findViewById(R.id.rbutton2);
                        ArrayList<Integer> myList = new ArrayList<Integer>(numpreguntas);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < numpreguntas; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            // Position 8 sends 17, and this branch is the only place level 17 is
                            // sent.
                            intent.putExtra("level", 17);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }else{
                        if(languaje.equals("es")){
                            Toast.makeText(this, "Necesita conexión para acceder a las preguntas. Conéctese y relance el test.", Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(this, "You need connection to get questions. Connect and relaunch the test.", Toast.LENGTH_LONG).show();
                        }
                    }

                }

            }
        }
    }
}
