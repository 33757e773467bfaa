/*
 * Robolectric tests of the mineral guide reached from the gallery button. They cover a list of 26
 * entries whose tap opens a card, prefix suggestions and submitted searches from the action bar
 * SearchView, and four menu sort orders. Before each test the guide is opened afresh, and the list
 * and the SearchView are pulled out. ids() reads the current list order as ids, which the search
 * and sort tests compare.
 */
package com.belvovel.minerals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AB_GuiaTest {

    private AB_Guia guia;
    private ListView lista;
    private SearchView search;

    @Before
    public void openTheGuide() {
        guia = Screens.open(Screens.start(), R.id.bGallery, AB_Guia.class);
        lista = guia.findViewById(R.id.listView);
        // The SearchView is the action view of the action_search menu item, so it is taken from
        // the options menu Robolectric built, not from the layout.
        search = (SearchView) MenuItemCompat.getActionView(shadowOf(guia).getOptionsMenu().findItem(R.id.action_search));
    }

    private List<String> ids() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < lista.getCount(); i++) {
            // Adapter items are Z_MineralesGSON.Minerales objects, and their ids are strings.
            ids.add(((Z_MineralesGSON.Minerales) lista.getItemAtPosition(i)).getId());
        }
        return ids;
    }

    @Test
    public void listsEveryMineralAndATapOpensItsCard() {
        assertEquals(26, lista.getCount());
        View fila = lista.getAdapter().getView(0, null, lista);
        assertEquals("GOLD", ((TextView) fila.findViewById(R.id.tvw1)).getText().toString());
        TextView clase = fila.findViewById(R.id.tw1);
        assertEquals("NATIVE ELEMENTS.", clase.getText().toString());
        // The class label is shaded; 0xffb3d2d7 is the colour expected for the first row's class.
        assertEquals(0xffb3d2d7, ((ColorDrawable) clase.getBackground()).getColor());
        assertNotNull(((ImageView) fila.findViewById(R.id.im1)).getDrawable());

        // In the starting order, position 3 holds id 31: the last sort check below puts 1, 11, 18,
        // 31 first. That id reaches the card as the string extra numFicha.
        lista.performItemClick(null, 3, 3);

        Intent intent = shadowOf(guia).getNextStartedActivity();
        assertEquals(AC_FichaMineral.class.getName(), intent.getComponent().getClassName());
        assertEquals("31", intent.getStringExtra("numFicha"));
    }

    @Test
    public void typingAPrefixSuggestsTheNamesThatStartWithIt() {
        // false means the text is only typed. The separate suggestions list fills with names
        // starting with "py", in the order shown.
        search.setQuery("py", false);

        ListView sugerencias = guia.findViewById(R.id.listViewSearch);
        assertEquals(3, sugerencias.getCount());
        assertEquals(Arrays.asList("pyrite", "pyrrhotite", "pyroxene"), Arrays.asList(sugerencias.getItemAtPosition(0),
                sugerencias.getItemAtPosition(1), sugerencias.getItemAtPosition(2)));
    }

    @Test
    public void submittingANameWithOrWithoutAccentsOpensItsCard() {
        // Submitting with and without the diaeresis must open the same card, 70, so the match
        // ignores accents.
        search.setQuery("ulvöspinel", true);
        assertEquals("70", shadowOf(guia).getNextStartedActivity().getStringExtra("numFicha"));

        search.setQuery("ulvospinel", true);
        assertEquals("70", shadowOf(guia).getNextStartedActivity().getStringExtra("numFicha"));
    }

    @Test
    public void submittingAGroupOrASecondNameNarrowsTheList() {
        // A group name narrows the main list to its members, ids 53 and 68. A second name finds
        // its one mineral, and text that matches nothing leaves all 26 entries.
        search.setQuery("iron oxides", true);
        assertEquals(Arrays.asList("53", "68"), ids());

        search.setQuery("cuarzo", true);
        assertEquals(Arrays.asList("163"), ids());

        search.setQuery("nothing like this", true);
        assertEquals(26, lista.getCount());
    }

    @Test
    public void theMenuSortsByNameDensityHardnessAndGroup() {
        // Each menu item reorders the list, and only four ids at one end of each order are
        // checked. action_settings10 brings back the starting order, with 31 fourth.
        shadowOf(guia).clickMenuItem(R.id.action_settings20);
        assertEquals(Arrays.asList("32", "163", "125", "70"), ids().subList(22, 26));

        shadowOf(guia).clickMenuItem(R.id.action_settings30);
        assertEquals(Arrays.asList("1", "18", "53", "68"), ids().subList(0, 4));

        shadowOf(guia).clickMenuItem(R.id.action_settings40);
        assertEquals(Arrays.asList("11", "123", "103", "125"), ids().subList(0, 4));

        shadowOf(guia).clickMenuItem(R.id.action_settings10);
        assertEquals(Arrays.asList("1", "11", "18", "31"), ids().subList(0, 4));
    }
}
