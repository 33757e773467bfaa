/*
 * Robolectric test of a mineral card opened from the guide. Each labelled text view must hold its
 * value, and formulas must carry subscript spans. The environments text must list headed entries,
 * and the title must take its colour. The picture and the link must start further screens.
 */
package com.belvovel.minerals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.SubscriptSpan;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AC_FichaMineralTest {

    /**
     * Reads a text view as plain text; toString drops spans, so subscripts are checked separately
     * on the Spanned text.
     */
    private static String text(AC_FichaMineral ficha, int id) {
        return ((TextView) ficha.findViewById(id)).getText().toString();
    }

    @Test
    public void theCardShowsEachValueUnderItsLabelAndLinksOn() {
        AB_Guia guia = Screens.open(Screens.start(), R.id.bGallery, AB_Guia.class);
        ListView lista = guia.findViewById(R.id.listView);
        // Position 10 of the starting order is calcite, whose picture below carries id 76.
        lista.performItemClick(null, 10, 10);
        AC_FichaMineral ficha = Screens.follow(guia, AC_FichaMineral.class);

        assertEquals("CALCITE", text(ficha, R.id.tv1));
        assertEquals("Anhydrous carbonate", text(ficha, R.id.tv3));
        assertEquals("Carbonates, nitrates and borates.", text(ficha, R.id.tv5));
        assertEquals("Calcite group", text(ficha, R.id.tv7));
        assertEquals("CaCO3", text(ficha, R.id.tv9));
        Spanned formula = (Spanned) ((TextView) ficha.findViewById(R.id.tv9)).getText();
        // The formula reads as plain CaCO3, yet exactly one SubscriptSpan is set inside it.
        assertEquals(1, formula.getSpans(0, formula.length(), SubscriptSpan.class).length);
        assertEquals("Trigonal", text(ficha, R.id.tv11));
        String ambientes = text(ficha, R.id.tv15);
        assertTrue(ambientes.startsWith("SEDIMENTARY: Limestones"));
        assertTrue(ambientes.contains("METAMORPHIC: Marbles."));
        assertTrue(ambientes.contains("HYDROTHERMAL: Gangue"));
        // Environments appear under their upper-case headings, and the text must contain no "NO:"
        // heading.
        assertFalse(ambientes.contains("NO:"));
        assertEquals("Dolomite, aragonite, quartz, fluorite.", text(ficha, R.id.tv17));
        assertEquals("2.71", text(ficha, R.id.tv30));
        assertEquals("3", text(ficha, R.id.tv32));
        assertEquals("Perfect rhombohedral {10-11}.", text(ficha, R.id.tv34));
        // Expected title background for calcite.
        assertEquals(0xff4897f1, ((ColorDrawable) ficha.findViewById(R.id.tv1).getBackground()).getColor());

        // The picture opens another screen with int extra id 76, the same id calcite has in
        // MINE180.
        ficha.findViewById(R.id.imageView).performClick();
        assertEquals(76, shadowOf(ficha).getNextStartedActivity().getIntExtra("id", 0));

        // tv12 opens the stored Link of the mineral as an ACTION_VIEW intent.
        ficha.findViewById(R.id.tv12).performClick();
        Intent link = shadowOf(ficha).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.irocks.com/", link.getDataString());

        // Position 4 is pyrrhotite. Its subscript covers the whole "(1-x)" group as one span, so
        // subscripts are not limited to digits.
        lista.performItemClick(null, 4, 4);
        AC_FichaMineral pirrotita = Screens.follow(guia, AC_FichaMineral.class);
        Spanned variable = (Spanned) ((TextView) pirrotita.findViewById(R.id.tv9)).getText();
        assertEquals("Fe(1-x)S", variable.toString());
        SubscriptSpan sub = variable.getSpans(0, variable.length(), SubscriptSpan.class)[0];
        assertEquals("(1-x)", variable.subSequence(variable.getSpanStart(sub), variable.getSpanEnd(sub)).toString());
    }
}
