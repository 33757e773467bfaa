/*
 * Runs one quiz session from a list of question ids and a level, both taken from the launching
 * intent. For each id, a background task fetches the question as JSON from a remote server, parses
 * it into preguntas and fills four radio-button answers. The check button grades the checked
 * answer, shows marks and adds to per-category answered and correct counters in the "Quiz"
 * preferences. The next button clears the screen and fetches the next id, taking ids from the
 * front of myList. Levels above 8 other than 17 are timed: a countdown presses both buttons
 * itself, and a score of 50% unlocks a stored level flag. Once every id has been used, a results
 * dialog closes the activity when its OK button is pressed.
 */
package com.belvovel.minerals;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class BB_QuizGame
        extends AppCompatActivity {

    /**
     * Interstitial ad requested in onCreate; the next-button handler shows it only once myList is
     * empty, and only if it has finished loading by then.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Answer markers, one pair per option: a marker ending in 1 is shown beside the option holding
     * the correct answer, one ending in 2 beside a chosen wrong option. All eight start hidden and
     * are hidden again on each next click.
     */
    private ImageView markA1;
    private ImageView markA2;
    private ImageView markB1;
    private ImageView markB2;
    private ImageView markC1;
    private ImageView markC2;
    private ImageView markD1;
    private ImageView markD2;
    /**
     * botonmarcar grades the current question and botonsiguiente advances. Only one of them is
     * enabled at a time while a question is open.
     */
    private Button botonmarcar;
    private Button botonsiguiente;
    private TextView textoPregunta;
    private RadioButton firstOption;
    private RadioButton secondOption;
    private RadioButton thirdOption;
    private RadioButton fourthOption;
    /**
     * Correct answer text, capitalized the same way as the option labels so it can be compared
     * with the checked RadioButton's text.
     */
    private String correcta;
    /**
     * Text of the checked option, compared with correcta to grade the answer.
     */
    private String seleccionada;
    /**
     * Capitalized answer texts re1 to re4. After a wrong pick they are used to find which other
     * option holds the correct answer.
     */
    private String re1;
    private String re2;
    private String re3;
    private String re4;
    /**
     * prefs reads only the saved style number. prefs2 ("Quiz") holds the category counters and the
     * level unlock flags, all written through the single editor.
     */
    private SharedPreferences prefs;
    private SharedPreferences prefs2;
    private SharedPreferences.Editor editor;

    /**
     * Language code read once when the activity is created. "es", "fr" and "it" pick localized
     * texts and server paths, and any other code falls back to English.
     */
    private String languaje = Locale.getDefault().getLanguage();
    /**
     * Number of questions the next button has moved past. It numbers the question on screen
     * (numpregunta + 1) and is the denominator of the final percentage.
     */
    private int numpregunta = 0;
    /**
     * Correct answers in this session, counted only by the check handler.
     */
    private int numcorrectas = 0;
    /**
     * Taken from the intent extra "level", default 1. It selects the server path, which counters
     * are written, whether questions are timed (above 8, except 17), and which flag a pass
     * unlocks.
     */
    private int level;
    /**
     * Countdown for the current question in timed levels. onPostExecute creates a new one for each
     * question.
     */
    private CountDownTimer count;
    private TextView txtView;
    /**
     * Question most recently parsed by the background task. onPostExecute and the check handler
     * both read it.
     */
    private Z_PreguntasGSON.Preguntas preguntas;
    /**
     * Ids not yet requested. The front id is passed to the task and removed right after the task
     * starts, so the size tells how many fetches remain.
     */
    private ArrayList<Integer> myList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before aplicaEstiloGeneral, because that method finds views by
        // id in this layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_game);


        //prefs is for persistent style selected
        prefs = getSharedPreferences("Style", Context.MODE_PRIVATE);
        // Style index saved elsewhere under "style", 0 when none was saved; Z_Estilo turns it into
        // the colour strings used below.
        int numStyle = prefs.getInt("style", 0);
        Z_Estilo miestilo = new Z_Estilo(numStyle);
        aplicaEstiloGeneral(miestilo);

        //Setup of the ActionBar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Shows the up arrow in the action bar and asks for the options menu to be rebuilt.
        invalidateOptionsMenu();

        //initiate admob interstitial
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        //Request for Ads
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);

        // Tapping the banner area opens a store listing. The market: scheme is tried first, and
        // when no app handles it, ActivityNotFoundException leads to the same listing opened as a
        // web address.
        LinearLayout lin = (LinearLayout) findViewById(R.id.adds);
        lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.mine180pro")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.mine180pro")));
                }
            }
        });

        // A missing extra leaves myList null. The first get(0) below then throws, and the catch
        // shows the connection toast.
        myList = getIntent().getIntegerArrayListExtra("mylist");
        level = getIntent().getIntExtra("level", 1);
        Log.i("nivelmarcado", String.valueOf(level));

        // One editor is reused for every counter and unlock write in this activity. The counter
        // writes use commit, so each increment is stored before the next read.
        prefs2 = this.getSharedPreferences("Quiz", Context.MODE_PRIVATE);
        editor = prefs2.edit();

        // tv7 shows the seconds left in timed levels.
        txtView = (TextView) findViewById(R.id.tv7);
        txtView.setTextColor(Color.parseColor(miestilo.textCol));

        // Markers stay hidden until the check button decides which of them apply.
        markA1 = (ImageView) findViewById(R.id.a1);
        markA1.setVisibility(View.INVISIBLE);
        markA2 = (ImageView) findViewById(R.id.a2);
        markA2.setVisibility(View.INVISIBLE);

        markB1 = (ImageView) findViewById(R.id.b1);
        markB1.setVisibility(View.INVISIBLE);
        markB2 = (ImageView) findViewById(R.id.b2);
        markB2.setVisibility(View.INVISIBLE);

        markC1 = (ImageView) findViewById(R.id.c1);
        markC1.setVisibility(View.INVISIBLE);
        markC2 = (ImageView) findViewById(R.id.c2);
        markC2.setVisibility(View.INVISIBLE);

        markD1 = (ImageView) findViewById(R.id.d1);
        markD1.setVisibility(View.INVISIBLE);
        markD2 = (ImageView) findViewById(R.id.d2);
        markD2.setVisibility(View.INVISIBLE);

        // Question text and option labels use the style's text colour; the labels are filled in
        // later by onPostExecute.
        textoPregunta = (TextView) findViewById(R.id.textQuiz);
        textoPregunta.setTextColor(Color.parseColor(miestilo.textCol));
        firstOption = (RadioButton) findViewById(R.id.a);
        secondOption = (RadioButton) findViewById(R.id.b);
        thirdOption = (RadioButton) findViewById(R.id.c);
        fourthOption = (RadioButton) findViewById(R.id.d);
        firstOption.setTextColor(Color.parseColor(miestilo.textCol));
        secondOption.setTextColor(Color.parseColor(miestilo.textCol));
        thirdOption.setTextColor(Color.parseColor(miestilo.textCol));
        fourthOption.setTextColor(Color.parseColor(miestilo.textCol));
        // Option A starts checked, so the check handler always finds a checked option and
        // seleccionada is set, even when the timer presses check without user input.
        firstOption.setChecked(true);
        secondOption.setChecked(false);
        thirdOption.setChecked(false);
        fourthOption.setChecked(false);
        botonmarcar = (Button) findViewById(R.id.responder);
        botonsiguiente = (Button) findViewById(R.id.siguiente);
        // Timed levels hide both buttons. The countdown's onFinish then calls performClick on
        // them, which still runs their listeners while they are hidden.
        if (level > 8 && level != 17) {
            botonmarcar.setVisibility(View.GONE);
            botonsiguiente.setVisibility(View.GONE);
        }

        //Call server to retrieve value and set other values
        try {
            // Starts loading the first question. The id is removed after the task starts, so the
            // next-button logic sees only ids still to be fetched: for [5, 8, 3] this fetches 5
            // and leaves [8, 3].
            new IniciaTestTask().execute(myList.get(0));
            myList.remove(0);
        } catch (Exception e) {
            if (languaje.equals("es")) {
                Toast.makeText(this, "Hubo un error al cargar la pregunta. Compruebe su conexi\u00f3n de red.", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "An error ocurred while loading question. Check your net connection.", Toast.LENGTH_LONG).show();
            }
        }

        // In timed levels the goal is shown as a toast: 50% correct unlocks the next level (see
        // the check on porcentaje below).
        if (level > 8 && level != 17) {
            if (languaje.equals("es")) {
                Toast.makeText(this, "Obtenga un 50% de correctas.", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Get 50% of corrects!.", Toast.LENGTH_LONG).show();
            }
        }

        //Disable next button at the beggining
        botonsiguiente.setEnabled(false);

        //check button
        botonmarcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Disable check button and enable next button
                botonsiguiente.setEnabled(true);
                // Check is turned off so each question is counted at most once. onPostExecute
                // turns it back on for untimed levels when the next question arrives.
                botonmarcar.setEnabled(false);

                //count the answered question in its category
                try {
                    // The question id picks a category counter. Bounds are tested in ascending
                    // order, so an id lands in the first range whose bound is above it: at level
                    // 1, id 300 fails < 61 and < 231 and passes < 351, adding 1 to "totoxipreg".
                    // Keys ending in "preg" count answered questions.
                    int id = Integer.parseInt(preguntas.getId());
                    if (level == 1) {
                        if (id < 61) {
                            editor.putInt("totnatipreg", prefs2.getInt("totnatipreg", 0) + 1);
                            editor.commit();
                        } else if (id < 231) {
                            editor.putInt("totsulpreg", prefs2.getInt("totsulpreg", 0) + 1);
                            editor.commit();
                        } else if (id < 351) {
                            editor.putInt("totoxipreg", prefs2.getInt("totoxipreg", 0) + 1);
                            editor.commit();
                        } else if (id < 376) {
                            editor.putInt("tothalpreg", prefs2.getInt("tothalpreg", 0) + 1);
                            editor.commit();
                        } else if (id < 436) {
                            editor.putInt("totcarpreg", prefs2.getInt("totcarpreg", 0) + 1);
                            editor.commit();
                        } else if (id < 486) {
                            editor.putInt("totsulftspreg", prefs2.getInt("totsulftspreg", 0) + 1);
                            editor.commit();
                        } else if (id < 491) {
                            editor.putInt("totfospreg", prefs2.getInt("totfospreg", 0) + 1);
                            editor.commit();
                        } else if (id < 576) {
                            editor.putInt("totnesopreg", prefs2.getInt("totnesopreg", 0) + 1);
                            editor.commit();
                        } else if (id < 611) {
                            editor.putInt("totsoropreg", prefs2.getInt("totsoropreg", 0) + 1);
                            editor.commit();
                        } else if (id < 626) {
                            editor.putInt("totciclopreg", prefs2.getInt("totciclopreg", 0) + 1);
                            editor.commit();
                        } else if (id < 716) {
                            editor.putInt("totinopreg", prefs2.getInt("totinopreg", 0) + 1);
                            editor.commit();
                        } else if (id < 811) {
                            editor.putInt("totfilopreg", prefs2.getInt("totfilopreg", 0) + 1);
                            editor.commit();
                        } else {
                            editor.putInt("tottectopreg", prefs2.getInt("tottectopreg", 0) + 1);
                            editor.commit();
                        }
                    } else if (level == 2) {
                        if (id < 148) {
                            editor.putInt("totsedpreg", prefs2.getInt("totsedpreg", 0) + 1);
                            editor.commit();
                        } else if (id < 240) {
                            editor.putInt("totexopreg", prefs2.getInt("totexopreg", 0) + 1);
                            editor.commit();
                        } else if (id < 350) {
                            editor.putInt("tothidpreg", prefs2.getInt("tothidpreg", 0) + 1);
                            editor.commit();
                        } else if (id < 522) {
                            editor.putInt("totmetpreg", prefs2.getInt("totmetpreg", 0) + 1);
                            editor.commit();
                        } else if (id < 647) {
                            editor.putInt("tottarpreg", prefs2.getInt("tottarpreg", 0) + 1);
                            editor.commit();
                        } else {
                            editor.putInt("totmagpreg", prefs2.getInt("totmagpreg", 0) + 1);
                            editor.commit();
                        }
                    } else if (level == 3) {
                        if (id < 247) {
                            editor.putInt("totdurpreg", prefs2.getInt("totdurpreg", 0) + 1);
                            editor.commit();
                        } else if (id < 423) {
                            editor.putInt("totdenpreg", prefs2.getInt("totdenpreg", 0) + 1);
                            editor.commit();
                        } else if (id < 721) {
                            editor.putInt("totsispreg", prefs2.getInt("totsispreg", 0) + 1);
                            editor.commit();
                        } else {
                            editor.putInt("totforpreg", prefs2.getInt("totforpreg", 0) + 1);
                            editor.commit();
                        }
                    } else if (level == 4) {
                        editor.putInt("totmixpreg", prefs2.getInt("totmixpreg", 0) + 1);
                        editor.commit();
                    } else if (level == 5) {
                        if (id < 61) {
                            editor.putInt("totnati2preg", prefs2.getInt("totnati2preg", 0) + 1);
                            editor.commit();
                        } else if (id < 231) {
                            editor.putInt("totsul2preg", prefs2.getInt("totsul2preg", 0) + 1);
                            editor.commit();
                        } else if (id < 351) {
                            editor.putInt("totoxi2preg", prefs2.getInt("totoxi2preg", 0) + 1);
                            editor.commit();
                        } else if (id < 376) {
                            editor.putInt("tothal2preg", prefs2.getInt("tothal2preg", 0) + 1);
                            editor.commit();
                        } else if (id < 436) {
                            editor.putInt("totcar2preg", prefs2.getInt("totcar2preg", 0) + 1);
                            editor.commit();
                        } else if (id < 486) {
                            editor.putInt("totsulfts2preg", prefs2.getInt("totsulfts2preg", 0) + 1);
                            editor.commit();
                        } else if (id < 491) {
                            editor.putInt("totfos2preg", prefs2.getInt("totfos2preg", 0) + 1);
                            editor.commit();
                        } else if (id < 576) {
                            editor.putInt("totneso2preg", prefs2.getInt("totneso2preg", 0) + 1);
                            editor.commit();
                        } else if (id < 611) {
                            editor.putInt("totsoro2preg", prefs2.getInt("totsoro2preg", 0) + 1);
                            editor.commit();
                        } else if (id < 626) {
                            editor.putInt("totciclo2preg", prefs2.getInt("totciclo2preg", 0) + 1);
                            editor.commit();
                        } else if (id < 716) {
                            editor.putInt("totino2preg", prefs2.getInt("totino2preg", 0) + 1);
                            editor.commit();
                        } else if (id < 811) {
                            editor.putInt("totfilo2preg", prefs2.getInt("totfilo2preg", 0) + 1);
                            editor.commit();
                        } else {
                            editor.putInt("tottecto2preg", prefs2.getInt("tottecto2preg", 0) + 1);
                            editor.commit();
                        }
                    } else if (level == 6) {
                        if (id < 148) {
                            editor.putInt("totsed2preg", prefs2.getInt("totsed2preg", 0) + 1);
                            editor.commit();
                        } else if (id < 240) {
                            editor.putInt("totexo2preg", prefs2.getInt("totexo2preg", 0) + 1);
                            editor.commit();
                        } else if (id < 350) {
                            editor.putInt("tothid2preg", prefs2.getInt("tothid2preg", 0) + 1);
                            editor.commit();
                        } else if (id < 522) {
                            editor.putInt("totmet2preg", prefs2.getInt("totmet2preg", 0) + 1);
                            editor.commit();
                        } else if (id < 647) {
                            editor.putInt("tottar2preg", prefs2.getInt("tottar2preg", 0) + 1);
                            editor.commit();
                        } else {
                            editor.putInt("totmag2preg", prefs2.getInt("totmag2preg", 0) + 1);
                            editor.commit();
                        }
                    } else if (level == 7) {
                        if (id < 454) {
                            editor.putInt("totdia2preg", prefs2.getInt("totdia2preg", 0) + 1);
                            editor.commit();
                        } else if (id < 901) {
                            editor.putInt("totfor2preg", prefs2.getInt("totfor2preg", 0) + 1);
                            editor.commit();
                        }
                    } else if (level == 8) {
                        editor.putInt("totmix2preg", prefs2.getInt("totmix2preg", 0) + 1);
                        editor.commit();
                    }  else if (level == 17) {
                        editor.putInt("totsmixpreg", prefs2.getInt("totsmixpreg", 0) + 1);
                        editor.commit();
                    }

                    //disable answer selection
                    firstOption.setEnabled(false);
                    secondOption.setEnabled(false);
                    thirdOption.setEnabled(false);
                    fourthOption.setEnabled(false);

                    // Upper-cases the first character and keeps the rest, so "quartz" becomes
                    // "Quartz". onPostExecute applies the same change to the labels, which is what
                    // lets the text comparisons below match.
                    re1 = preguntas.getR1().substring(0, 1).toUpperCase() + preguntas.getR1().substring(1, preguntas.getR1().length());
                    re2 = preguntas.getR2().substring(0, 1).toUpperCase() + preguntas.getR2().substring(1, preguntas.getR2().length());
                    re3 = preguntas.getR3().substring(0, 1).toUpperCase() + preguntas.getR3().substring(1, preguntas.getR3().length());
                    re4 = preguntas.getR4().substring(0, 1).toUpperCase() + preguntas.getR4().substring(1, preguntas.getR4().length());

                    correcta = preguntas.getRb().substring(0, 1).toUpperCase() + preguntas.getRb().substring(1, preguntas.getRb().length());

                    // The options are tested in order A to D, and the first checked one gives the
                    // selected text.
                    if (firstOption.isChecked()) {
                        seleccionada = firstOption.getText().toString();
                    } else if (secondOption.isChecked()) {
                        seleccionada = secondOption.getText().toString();
                    } else if (thirdOption.isChecked()) {
                        seleccionada = thirdOption.getText().toString();
                    } else if (fourthOption.isChecked()) {
                        seleccionada = fourthOption.getText().toString();
                    }

                    // Grading compares texts, not positions. The answer counts as correct when the
                    // checked label equals the capitalized rb value.
                    if (seleccionada.equals(correcta)) {
                        numcorrectas++;
                        // Re-reads the same id. Correct-answer keys mirror the answered keys above
                        // with the ending "ac" in place of "preg", using the same bounds.
                        id = Integer.parseInt(preguntas.getId());
                        if (level == 1) {
                            if (id < 61) {
                                editor.putInt("totnatiac", prefs2.getInt("totnatiac", 0) + 1);
                                editor.commit();
                            } else if (id < 231) {
                                editor.putInt("totsulac", prefs2.getInt("totsulac", 0) + 1);
                                editor.commit();
                            } else if (id < 351) {
                                editor.putInt("totoxiac", prefs2.getInt("totoxiac", 0) + 1);
                                editor.commit();
                            } else if (id < 376) {
                                editor.putInt("tothalac", prefs2.getInt("tothalac", 0) + 1);
                                editor.commit();
                            } else if (id < 436) {
                                editor.putInt("totcarac", prefs2.getInt("totcarac", 0) + 1);
                                editor.commit();
                            } else if (id < 486) {
                                editor.putInt("totsulftsac", prefs2.getInt("totsulftsac", 0) + 1);
                                editor.commit();
                            } else if (id < 491) {
                                editor.putInt("totfosac", prefs2.getInt("totfosac", 0) + 1);
                                editor.commit();
                            } else if (id < 576) {
                                editor.putInt("totnesoac", prefs2.getInt("totnesoac", 0) + 1);
                                editor.commit();
                            } else if (id < 611) {
                                editor.putInt("totsoroac", prefs2.getInt("totsoroac", 0) + 1);
                                editor.commit();
                            } else if (id < 626) {
                                editor.putInt("totcicloac", prefs2.getInt("totcicloac", 0) + 1);
                                editor.commit();
                            } else if (id < 716) {
                                editor.putInt("totinoac", prefs2.getInt("totinoac", 0) + 1);
                                editor.commit();
                            } else if (id < 811) {
                                editor.putInt("totfiloac", prefs2.getInt("totfiloac", 0) + 1);
                                editor.commit();
                            } else {
                                editor.putInt("tottectoac", prefs2.getInt("tottectoac", 0) + 1);
                                editor.commit();
                            }
                        } else if (level == 2) {
                            if (id < 148) {
                                editor.putInt("totsedac", prefs2.getInt("totsedac", 0) + 1);
                                editor.commit();
                            } else if (id < 240) {
                                editor.putInt("totexoac", prefs2.getInt("totexoac", 0) + 1);
                                editor.commit();
                            } else if (id < 350) {
                                editor.putInt("tothidac", prefs2.getInt("tothidac", 0) + 1);
                                editor.commit();
                            } else if (id < 522) {
                                editor.putInt("totmetac", prefs2.getInt("totmetac", 0) + 1);
                                editor.commit();
                            } else if (id < 647) {
                                editor.putInt("tottarac", prefs2.getInt("tottarac", 0) + 1);
                                editor.commit();
                            } else {
                                editor.putInt("totmagac", prefs2.getInt("totmagac", 0) + 1);
                                editor.commit();
                            }
                        } else if (level == 3) {
                            if (id < 247) {
                                editor.putInt("totdurac", prefs2.getInt("totdurac", 0) + 1);
                                editor.commit();
                            } else if (id < 423) {
                                editor.putInt("totdenac", prefs2.getInt("totdenac", 0) + 1);
                                editor.commit();
                            } else if (id < 721) {
                                editor.putInt("totsisac", prefs2.getInt("totsisac", 0) + 1);
                                editor.commit();
                            } else {
                                editor.putInt("totforac", prefs2.getInt("totforac", 0) + 1);
                                editor.commit();
                            }
                        } else if (level == 4) {
                            editor.putInt("totmixac", prefs2.getInt("totmixac", 0) + 1);
                            editor.commit();
                        } else if (level == 5) {
                            if (id < 61) {
                                editor.putInt("totnati2ac", prefs2.getInt("totnati2ac", 0) + 1);
                                editor.commit();
                            } else if (id < 231) {
                                editor.putInt("totsul2ac", prefs2.getInt("totsul2ac", 0) + 1);
                                editor.commit();
                            } else if (id < 351) {
                                editor.putInt("totoxi2ac", prefs2.getInt("totoxi2ac", 0) + 1);
                                editor.commit();
                            } else if (id < 376) {
                                editor.putInt("tothal2ac", prefs2.getInt("tothal2ac", 0) + 1);
                                editor.commit();
                            } else if (id < 436) {
                                editor.putInt("totcar2ac", prefs2.getInt("totcar2ac", 0) + 1);
                                editor.commit();
                            } else if (id < 486) {
                                editor.putInt("totsulfts2ac", prefs2.getInt("totsulfts2ac", 0) + 1);
                                editor.commit();
                            } else if (id < 491) {
                                editor.putInt("totfos2ac", prefs2.getInt("totfos2ac", 0) + 1);
                                editor.commit();
                            } else if (id < 576) {
                                editor.putInt("totneso2ac", prefs2.getInt("totneso2ac", 0) + 1);
                                editor.commit();
                            } else if (id < 611) {
                                editor.putInt("totsoro2ac", prefs2.getInt("totsoro2ac", 0) + 1);
                                editor.commit();
                            } else if (id < 626) {
                                editor.putInt("totciclo2ac", prefs2.getInt("totciclo2ac", 0) + 1);
                                editor.commit();
                            } else if (id < 716) {
                                editor.putInt("totino2ac", prefs2.getInt("totino2ac", 0) + 1);
                                editor.commit();
                            } else if (id < 811) {
                                editor.putInt("totfilo2ac", prefs2.getInt("totfilo2ac", 0) + 1);
                                editor.commit();
                            } else {
                                editor.putInt("tottecto2ac", prefs2.getInt("tottecto2ac", 0) + 1);
                                editor.commit();
                            }
                        } else if (level == 6) {
                            if (id < 148) {
                                editor.putInt("totsed2ac", prefs2.getInt("totsed2ac", 0) + 1);
                                editor.commit();
                            } else if (id < 240) {
                                editor.putInt("totexo2ac", prefs2.getInt("totexo2ac", 0) + 1);
                                editor.commit();
                            } else if (id < 350) {
                                editor.putInt("tothid2ac", prefs2.getInt("tothid2ac", 0) + 1);
                                editor.commit();
                            } else if (id < 522) {
                                editor.putInt("totmet2ac", prefs2.getInt("totmet2ac", 0) + 1);
                                editor.commit();
                            } else if (id < 647) {
                                editor.putInt("tottar2ac", prefs2.getInt("tottar2ac", 0) + 1);
                                editor.commit();
                            } else {
                                editor.putInt("totmag2ac", prefs2.getInt("totmag2ac", 0) + 1);
                                editor.commit();
                            }
                        } else if (level == 7) {
                            if (id < 454) {
                                editor.putInt("totdia2ac", prefs2.getInt("totdia2ac", 0) + 1);
                                editor.commit();
                            } else if (id < 901) {
                                editor.putInt("totfor2ac", prefs2.getInt("totfor2ac", 0) + 1);
                                editor.commit();
                            }
                        } else if (level == 8) {
                            editor.putInt("totmix2ac", prefs2.getInt("totmix2ac", 0) + 1);
                            editor.commit();
                        }else if (level == 17) {
                            editor.putInt("totsmixac", prefs2.getInt("totsmixac", 0) + 1);
                            editor.commit();
                        }
                        //correcta

                        if (firstOption.isChecked()) {
                            markA1.setVisibility(View.VISIBLE);
                        }

                        if (secondOption.isChecked()) {
                            markB1.setVisibility(View.VISIBLE);
                        }

                        if (thirdOption.isChecked()) {
                            markC1.setVisibility(View.VISIBLE);
                        }

                        if (fourthOption.isChecked()) {
                            markD1.setVisibility(View.VISIBLE);
                        }

                    } else {
                        if (firstOption.isChecked()) {
                            markA2.setVisibility(View.VISIBLE);
                            if (re2.equals(correcta)) {
                                markB1.setVisibility(View.VISIBLE);
                            }
                            if (re3.equals(correcta)) {
                                markC1.setVisibility(View.VISIBLE);
                            }
                            if (re4.equals(correcta)) {
                                markD1.setVisibility(View.VISIBLE);
                            }
                        }

                        if (secondOption.isChecked()) {
                            markB2.setVisibility(View.VISIBLE);
                            if (re1.equals(correcta)) {
                                markA1.setVisibility(View.VISIBLE);
                            }
                            if (re3.equals(correcta)) {
                                markC1.setVisibility(View.VISIBLE);
                            }
                            if (re4.equals(correcta)) {
                                markD1.setVisibility(View.VISIBLE);
                            }
                        }

                        if (thirdOption.isChecked()) {
                            markC2.setVisibility(View.VISIBLE);
                            if (re1.equals(correcta)) {
                                markA1.setVisibility(View.VISIBLE);
                            }
                            if (re2.equals(correcta)) {
                                markB1.setVisibility(View.VISIBLE);
                            }
                            if (re4.equals(correcta)) {
                                markD1.setVisibility(View.VISIBLE);
                            }
                        }

                        if (fourthOption.isChecked()) {
                            markD2.setVisibility(View.VISIBLE);
                            if (re1.equals(correcta)) {
                                markA1.setVisibility(View.VISIBLE);
                            }
                            if (re2.equals(correcta)) {
                                markB1.setVisibility(View.VISIBLE);
                            }
                            if (re3.equals(correcta)) {
                                markC1.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                } catch (NullPointerException e) {
                    if (languaje.equals("es")) {
                        Toast.makeText(BB_QuizGame.this, "Hubo un error al cargar la pregunta.", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(BB_QuizGame.this, "An error ocurred while loading question.", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        botonsiguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Incremented before the list-size tests, so at the results dialog it equals the
                // number of questions shown: for ids [5, 8, 3] the third click on next finds the
                // list empty with numpregunta = 3.
                numpregunta++;

                // Next stays off until the next question has been graded.
                botonsiguiente.setEnabled(false);

                // Restores the start state for the coming question: A checked, every option
                // enabled, every marker hidden.
                firstOption.setChecked(true);
                secondOption.setChecked(false);
                thirdOption.setChecked(false);
                fourthOption.setChecked(false);

                firstOption.setEnabled(true);
                secondOption.setEnabled(true);
                thirdOption.setEnabled(true);
                fourthOption.setEnabled(true);

                markA1.setVisibility(View.INVISIBLE);
                markA2.setVisibility(View.INVISIBLE);
                markB1.setVisibility(View.INVISIBLE);
                markB2.setVisibility(View.INVISIBLE);
                markC1.setVisibility(View.INVISIBLE);
                markC2.setVisibility(View.INVISIBLE);
                markD1.setVisibility(View.INVISIBLE);
                markD2.setVisibility(View.INVISIBLE);

                // Size 1 means the fetch at the end of this click is the last one, so the button
                // is relabelled to lead to the results. With [8, 3] left, the second click leaves
                // [3], and the third sets this label and fetches 3.
                if (myList.size() == 1) {
                    botonsiguiente.setText("");
                    if (languaje.equals("es")) {
                        botonsiguiente.setText("RESULTADO DEL TEST");
                    } else if (languaje.equals("it")) {
                        botonsiguiente.setText("RISULTATO DEL TEST");
                    } else if (languaje.equals("fr")) {
                        botonsiguiente.setText("R\u00c9SULTAT DU TEST");
                    } else {
                        botonsiguiente.setText("RESULTS");
                    }

                } else if (myList.size() == 0) {

                    //show admob
                    if (numpregunta == 10) {
                        if ((int) Math.round(Math.random() * 3) == 1) {
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            }
                        }
                    } else {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                    }

                    // The dialog cannot be cancelled, so its OK button, which calls finish(), is
                    // the only way to leave it.
                    botonmarcar.setEnabled(false);
                    botonsiguiente.setEnabled(true);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(BB_QuizGame.this);
                    alertDialogBuilder.setTitle("RESULTS");
                    // numpregunta is at least 1 here because it was incremented at the top of this
                    // click, so the division is defined. For example, 2 correct of 3 gives 66.67,
                    // rounded to 67.
                    double porcentaje2 = 100 * ((double) numcorrectas / numpregunta);
                    int porcentaje = (int) Math.round(porcentaje2);
                    if (languaje.equals("es")) {
                        alertDialogBuilder.setMessage("TOTAL:\n" + numpregunta + "\n\nACIERTOS:\n" + numcorrectas +
                                "/" + numpregunta + "\n\n% ACIERTOS:\n" + String.valueOf(porcentaje));
                    } else if (languaje.equals("fr")) {
                        alertDialogBuilder.setMessage("TOTAL:\n" + numpregunta + "\n\nR\u00c9PONSES BONNES:\n" + numcorrectas +
                                "/" + numpregunta + "\n\nBONNES:\n" + String.valueOf(porcentaje));
                    } else if (languaje.equals("it")) {
                        alertDialogBuilder.setMessage("TOTALE:\n" + numpregunta + "\n\nRISPOSTE GIUSTE:\n" + numcorrectas +
                                "/" + numpregunta + "\n\n% GIUSTE:\n" + String.valueOf(porcentaje));
                    } else {
                        alertDialogBuilder.setMessage("TOTAL:\n" + numpregunta + "\n\nCORRECT ANSWERS:\n" + numcorrectas +
                                "/" + numpregunta + "\n\n% CORRECT:\n" + String.valueOf(porcentaje));
                    }
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }
                    });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                    // porcentaje is an int, so this passes at 50 or more: 5 of 10 gives 50 and
                    // passes, 4 of 9 gives 44 and fails.
                    if (porcentaje > 49.9) {
                        // Timed level n from 9 to 16 stores flag "level" + (n - 7) as 1, so 9
                        // unlocks "level2" and 16 unlocks "level9". Levels 17 and 18 unlock
                        // nothing.
                        if (level == 9) {
                            editor.putInt("level2", 1).apply();
                        }
                        if (level == 10) {
                            editor.putInt("level3", 1).apply();
                        }
                        if (level == 11) {
                            editor.putInt("level4", 1).apply();
                        }
                        if (level == 12) {
                            editor.putInt("level5", 1).apply();
                        }
                        if (level == 13) {
                            editor.putInt("level6", 1).apply();
                        }
                        if (level == 14) {
                            editor.putInt("level7", 1).apply();
                        }
                        if (level == 15) {
                            editor.putInt("level8", 1).apply();
                        }
                        if (level == 16) {
                            editor.putInt("level9", 1).apply();
                        }
                    }
                }

                // Fetches the next id while any remain. After the results dialog the list is empty
                // and nothing more is requested.
                if (myList.size() != 0) {
                    new IniciaTestTask().execute(myList.get(0));
                    myList.remove(0);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        // The countdown is stopped while the screen is paused, so it cannot grade and advance in
        // the background.
        super.onPause();
        // count is null until the first question has loaded and after a countdown has finished.
        if (level > 8 && level != 17 && count != null) {
            count.cancel();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // CountDownTimer.start counts the full ten seconds again, so the question gets a fresh
        // time limit rather than the time that was left.
        if (level > 8 && level != 17 && count != null) {
            count.start();
        }
    }

    /**
     * Colours the background, both buttons and the action bar from the style. Each Z_Estilo colour
     * field must be a string that Color.parseColor accepts, or it throws.
     */
    public void aplicaEstiloGeneral(Z_Estilo miestilo) {
        LinearLayout scroll = (LinearLayout) findViewById(R.id.scr1);
        scroll.setBackgroundColor(Color.parseColor(miestilo.fondoCol));
        Button btn1 = (Button) findViewById(R.id.responder);
        Button btn2 = (Button) findViewById(R.id.siguiente);
        btn1.setBackgroundColor(Color.parseColor(miestilo.barCol));
        btn2.setBackgroundColor(Color.parseColor(miestilo.barCol));
        btn1.setTextColor(Color.parseColor(miestilo.barTextCol));
        btn2.setTextColor(Color.parseColor(miestilo.barTextCol));
        ActionBar actionBar = this.getSupportActionBar();
        invalidateOptionsMenu();
        assert actionBar != null;
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(miestilo.barCol)));
        // From Android N the two-argument fromHtml is used with legacy mode; older versions only
        // have the one-argument form. Both render the title in the style's bar text colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            actionBar.setTitle(Html.fromHtml("<font color='" + miestilo.barTextCol + "'>" + "Mine180 " + "</font>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            actionBar.setTitle(Html.fromHtml("<font color='" + miestilo.barTextCol + "'>" + "Mine180 " + "</font>"));
        }
    }

    /**
     * Loads one question per execution. The network work and the JSON parsing run off the UI
     * thread, and then onPostExecute shows the result on it.
     */
    private class IniciaTestTask extends AsyncTask<Integer, Void, Void> {

        /**
         * Picks a path for the level and language, appends the question id, reads the whole
         * response, and stores the parsed question in preguntas. Any failure calls finish().
         */
        @Override
        protected Void doInBackground(Integer... params)
                throws NullPointerException {

            // stays null for levels outside 1..18, so the request fails and the activity finishes
            URL url = null;
            HttpURLConnection con = null;
            InputStream is = null;
            StringBuffer buffer = null;

            try {
                // Each untimed level n shares its path with timed level n + 8, so both draw from
                // the same question bank.
                if (level == 1 || level == 9) {
                    if (languaje.equals("es")) {
                        url = new URL("http://quizserver.example/es/ask/" + params[0]);
                    } else if (languaje.equals("fr")) {
                        url = new URL("http://quizserver.example/fr/ask/" + params[0]);
                    } else if (languaje.equals("it")) {
                        url = new URL("http://quizserver.example/it/ask/" + params[0]);
                    } else {
                        url = new URL("http://quizserver.example/en/ask/" + params[0]);
                    }
                } else if (level == 2 || level == 10) {
                    if (languaje.equals("es")) {
                        url = new URL("http://quizserver.example/es/ask2/" + params[0]);
                    } else if (languaje.equals("fr")) {
                        url = new URL("http://quizserver.example/fr/ask2/" + params[0]);
                    } else if (languaje.equals("it")) {
                        url = new URL("http://quizserver.example/it/ask2/" + params[0]);
                    } else {
                        url = new URL("http://quizserver.example/en/ask2/" + params[0]);
                    }
                } else if (level == 3 || level == 11) {
                    if (languaje.equals("es")) {
                        url = new URL("http://quizserver.example/es/ask3/" + params[0]);
                    } else if (languaje.equals("fr")) {
                        url = new URL("http://quizserver.example/fr/ask3/" + params[0]);
                    } else if (languaje.equals("it")) {
                        url = new URL("http://quizserver.example/it/ask3/" + params[0]);
                    } else {
                        url = new URL("http://quizserver.example/en/ask3/" + params[0]);
                    }
                } else if (level == 4 || level == 12) {
                    // round(random * 2 + 1) gives 1, 2 or 3 with chances 1/4, 1/2 and 1/4, because
                    // the middle value gets a range twice as wide; each fetch can draw from a
                    // different bank.
                    int num = (int) Math.round(Math.random() * 2 + 1);
                    if (languaje.equals("es")) {
                        url = new URL("http://quizserver.example/es/ask" + num + "/" + params[0]);
                    } else if (languaje.equals("fr")) {
                        url = new URL("http://quizserver.example/fr/ask" + num + "/" + params[0]);
                    } else if (languaje.equals("it")) {
                        url = new URL("http://quizserver.example/it/ask" + num + "/" + params[0]);
                    } else {
                        url = new URL("http://quizserver.example/en/ask" + num + "/" + params[0]);
                    }
                } else if (level == 5 || level == 13) {
                    if (languaje.equals("es")) {
                        url = new URL("http://quizserver.example/es/ask4/" + params[0]);
                    } else if (languaje.equals("fr")) {
                        url = new URL("http://quizserver.example/fr/ask4/" + params[0]);
                    } else if (languaje.equals("it")) {
                        url = new URL("http://quizserver.example/it/ask4/" + params[0]);
                    } else {
                        url = new URL("http://quizserver.example/en/ask4/" + params[0]);
                    }
                } else if (level == 6 || level == 14) {
                    if (languaje.equals("es")) {
                        url = new URL("http://quizserver.example/es/ask5/" + params[0]);
                    } else if (languaje.equals("fr")) {
                        url = new URL("http://quizserver.example/fr/ask5/" + params[0]);
                    } else if (languaje.equals("it")) {
                        url = new URL("http://quizserver.example/it/ask5/" + params[0]);
                    } else {
                        url = new URL("http://quizserver.example/en/ask5/" + params[0]);
                    }
                } else if (level == 7 || level == 15) {
                    if (languaje.equals("es")) {
                        url = new URL("http://quizserver.example/es/ask6/" + params[0]);
                    } else if (languaje.equals("fr")) {
                        url = new URL("http://quizserver.example/fr/ask6/" + params[0]);
                    } else if (languaje.equals("it")) {
                        url = new URL("http://quizserver.example/it/ask6/" + params[0]);
                    } else {
                        url = new URL("http://quizserver.example/en/ask6/" + params[0]);
                    }
                } else if (level == 8 || level == 16) {
                    // Same scheme shifted up: 4, 5 or 6 with chances 1/4, 1/2 and 1/4.
                    int num = (int) Math.round(Math.random() * 2 + 4);
                    if (languaje.equals("es")) {
                        url = new URL("http://quizserver.example/es/ask" + num + "/" + params[0]);
                    } else if (languaje.equals("fr")) {
                        url = new URL("http://quizserver.example/fr/ask" + num + "/" + params[0]);
                    } else if (languaje.equals("it")) {
                        url = new URL("http://quizserver.example/it/ask" + num + "/" + params[0]);
                    } else {
                        url = new URL("http://quizserver.example/en/ask" + num + "/" + params[0]);
                    }
                }  else if (level == 17 || level == 18) {
                    // round(random * 5 + 1) spans 1 to 6: 1 and 6 each have a 1/10 chance, and 2
                    // to 5 each have 1/5.
                    int num = (int) Math.round(Math.random() * 5 + 1);
                    if (languaje.equals("es")) {
                        url = new URL("http://quizserver.example/es/ask" + num + "/" + params[0]);
                    } else if (languaje.equals("fr")) {
                        url = new URL("http://quizserver.example/fr/ask" + num + "/" + params[0]);
                    } else if (languaje.equals("it")) {
                        url = new URL("http://quizserver.example/it/ask" + num + "/" + params[0]);
                    } else {
                        url = new URL("http://quizserver.example/en/ask" + num + "/" + params[0]);
                    }
                }
                // A plain GET that asks for JSON. The body is read line by line, and readLine
                // drops line breaks, which does not affect JSON.
                con = (HttpURLConnection) url.openConnection();
                con.setRequestMethod("GET");
                con.setRequestProperty("Accept", "application/json");
                con.setDoInput(true);
                con.connect();

                buffer = new StringBuffer();

                is = con.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(is));

                String line;
                while ((line = br.readLine()) != null) {
                    buffer.append(line);
                }
                // On success the stream and connection are closed here, and the finally block
                // below closes them once more.
                is.close();
                con.disconnect();

            } catch (Throwable t) {
                BB_QuizGame.this.finish();
            } finally {
                // When the failure came before the stream or connection existed, the null
                // reference throws here, and that is caught and also leads to finish().
                try {
                    assert is != null;
                    is.close();
                } catch (Throwable t) {
                    BB_QuizGame.this.finish();
                }

                try {
                    assert con != null;
                    con.disconnect();
                } catch (Throwable t) {
                    BB_QuizGame.this.finish();
                }
            }

            try {
                Gson gson = new Gson();

                assert buffer != null;
                // The body is first parsed by JSONObject, so text that is not a JSON object ends
                // in JSONException and finish(), and no body at all in NullPointerException. In
                // that case preguntas keeps whatever it held before.
                JSONObject json = new JSONObject(buffer.toString());
                // The JSON is turned back into text and mapped by Gson onto
                // Z_PreguntasGSON.Preguntas; its id, question, four answers and rb are read
                // elsewhere in this activity.
                preguntas = gson.fromJson(json.toString(), Z_PreguntasGSON.Preguntas.class);
            } catch (JSONException | NullPointerException e) {
                BB_QuizGame.this.finish();
            }

            // No result is passed on; onPostExecute reads the shared preguntas field instead.
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void result) {
            // A failed fetch has already finished the activity, and a closed quiz shows nothing.
            if (isFinishing()) {
                return;
            }

            // Numbers the question from 1. Next increments numpregunta before it starts the fetch,
            // so the number matches the question's position.
            textoPregunta.setText(String.valueOf(numpregunta + 1) + ". " + preguntas.getPreg());

            // The same capitalization as the check handler, so the labels equal re1 to re4 and can
            // equal correcta.
            String r1 = preguntas.getR1().substring(0, 1).toUpperCase() + preguntas.getR1().substring(1, preguntas.getR1().length());
            firstOption.setText(r1);

            String r2 = preguntas.getR2().substring(0, 1).toUpperCase() + preguntas.getR2().substring(1, preguntas.getR2().length());
            secondOption.setText(r2);

            String r3 = preguntas.getR3().substring(0, 1).toUpperCase() + preguntas.getR3().substring(1, preguntas.getR3().length());
            thirdOption.setText(r3);

            String r4 = preguntas.getR4().substring(0, 1).toUpperCase() + preguntas.getR4().substring(1, preguntas.getR4().length());
            fourthOption.setText(r4);


            // Timed levels get a new ten-second countdown for each question. Integer division
            // drops the fraction on each tick, so 4300 ms left shows "4".
            if (level > 8 && level != 17) {
                count = new CountDownTimer(10000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        txtView.setText(String.valueOf(millisUntilFinished / 1000));
                    }

                    public void onFinish() {
                        // A finished countdown is never started again when the screen comes back.
                        count = null;
                        // Order matters: check grades whatever is checked (A unless the user
                        // changed it), then next resets the options and markers and fetches the
                        // following question. Reversed, the grading would run on the cleared
                        // screen.
                        txtView.setText("0");
                        botonmarcar.performClick();
                        botonsiguiente.performClick();
                    }
                }.start();
            }

            //enable correct button if needed
            if (level < 9 || level == 17) {
                botonmarcar.setEnabled(true);
            }
        }
    }
}
