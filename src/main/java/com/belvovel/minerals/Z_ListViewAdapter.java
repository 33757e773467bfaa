/*
 * Binds a list of mineral records to list rows. Each row shows the mineral's uppercased name and
 * class, a thumbnail drawable, and a background colour that depends on the class. The screen width
 * in dp is computed once in the constructor and later picks one of four font-size tiers for every
 * row. getView reuses a recycled row when the list passes one and otherwise inflates list_item,
 * then fills the row from the item at that position.
 */
package com.belvovel.minerals;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class Z_ListViewAdapter extends BaseAdapter{  
    private Context context;  
    private List<Z_MineralesGSON.Minerales> items;
    /**
     * Screen width in density-independent pixels, fixed at construction; getView compares it
     * against 480, 600 and 720.
     */
    private float dpWidth;

    public Z_ListViewAdapter(Context context, List<Z_MineralesGSON.Minerales> items) {
        this.context = context;  
        this.items = items;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Dividing physical pixels by density gives dp: 1080 px at density 3.0 is 360 dp, which
        // falls in the narrowest tier of getView.
        dpWidth = metrics.widthPixels / metrics.density;
    }
    
    public int getCount() {
        return items.size();
    }
    
    public Object getItem(int position) {
        return items.get(position);
    }
    
    /**
     * The id is just the position, so ids follow list order rather than any field of the mineral.
     */
    public long getItemId(int position) {
        return position;
    }
    
    public View getView(int position, View convertView, ViewGroup parent) {
        View fila = convertView;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Only a null convertView costs an inflate; a recycled row is refilled in place, so its
        // child views hold the previous item's values until they are overwritten below.
        if(convertView == null) {
            fila = inflater.inflate(R.layout.list_item, parent, false);
        }
       
            ImageView ivItem = (ImageView) fila.findViewById(R.id.im1);  
            TextView tvTitle = (TextView) fila.findViewById(R.id.tvw1);
            TextView tvTitle2 = (TextView) fila.findViewById(R.id.tw1);
        Z_MineralesGSON.Minerales item = items.get(position);
        tvTitle.setText(item.getNombre().toUpperCase());
        tvTitle2.setText(item.getClase().toUpperCase());
        // Each block compares getClase() with one class spelled in four languages and sets that
        // block's colour on a match; equals is case-sensitive and includes the trailing period, so
        // any other spelling leaves the background unchanged.
        if (item.getClase().equals("Elementos nativos.") || item.getClase().equals("Native elements.") ||
                item.getClase().equals("Éléments natifs.") || item.getClase().equals("Elementi nativi."))
            tvTitle2.setBackgroundColor(0xffb3d2d7);
        if (item.getClase().equals("Sulfuros y sulfosales.") || item.getClase().equals("Sulfides and sulfosalts.") ||
                item.getClase().equals("Sulfures et sulfosels.") || item.getClase().equals("Solfuri e solfosali."))
            tvTitle2.setBackgroundColor(0xfff1e4ae);
        if (item.getClase().equals("Óxidos e hidróxidos.") || item.getClase().equals("Oxides and hydroxides.") ||
                item.getClase().equals("Oxydes et hydroxydes.") || item.getClase().equals("Ossidi e idrossidi."))
            tvTitle2.setBackgroundColor(0xffe2b2ee);
        if (item.getClase().equals("Haluros.") || item.getClase().equals("Halogénures.") ||
                item.getClase().equals("Halides.") || item.getClase().equals("Alogenuri."))
            tvTitle2.setBackgroundColor(0xfff9deeb);
        if (item.getClase().equals("Carbonatos, nitratos y boratos.") || item.getClase().equals("Carbonates, nitrates and borates.") ||
                item.getClase().equals("Carbonates, nitrates et borates.") || item.getClase().equals("Carbonati, nitrati e borati."))
            tvTitle2.setBackgroundColor(0xff4897f1);
        if (item.getClase().equals("Sulfatos, cromatos y seleniatos.") || item.getClase().equals("Sulfates, chromates and selenates.")||
                item.getClase().equals("Sulfates, chromates et séléniates.") || item.getClase().equals("Solfati, cromati e seleniati."))
            tvTitle2.setBackgroundColor(0xffcbfde3);
        if (item.getClase().equals("Fosfatos, arseniatos y vanadatos.") || item.getClase().equals("Phosphates, arsenates and vanadates.") ||
                item.getClase().equals("Phosphates, arséniates et vanadates.") || item.getClase().equals("Fosfati, arseniati e vanadati."))
            tvTitle2.setBackgroundColor(0xffd670b9);
        if (item.getClase().equals("Nesosilicatos.") || item.getClase().equals("Nesosilicates.") ||
                item.getClase().equals("Nésosilicates.") || item.getClase().equals("Nesosilicati."))
            tvTitle2.setBackgroundColor(0xffc68aa1);
        if (item.getClase().equals("Sorosilicatos.") || item.getClase().equals("Sorosilicates.") ||
                item.getClase().equals("Sorosilicates.") || item.getClase().equals("Sorosilicati."))
            tvTitle2.setBackgroundColor(0x9999ffff);
        if (item.getClase().equals("Ciclosilicatos.") || item.getClase().equals("Cyclosilicates.") ||
                item.getClase().equals("Cyclosilicates.") || item.getClase().equals("Ciclosilicati."))
            tvTitle2.setBackgroundColor(0xffad9055);
        if (item.getClase().equals("Inosilicatos.") || item.getClase().equals("Inosilicates.") ||
                item.getClase().equals("Inosilicates.") || item.getClase().equals("Inosilicati."))
            tvTitle2.setBackgroundColor(0xff5cb779);
        if (item.getClase().equals("Filosilicatos.") || item.getClase().equals("Phyllosilicates.") ||
                item.getClase().equals("Phyllosilicates.") || item.getClase().equals("Fillosilicati."))
            tvTitle2.setBackgroundColor(0xffcf863c);
        if (item.getClase().equals("Tectosilicatos.") || item.getClase().equals("Tectosilicates.") ||
                item.getClase().equals("Tectosilicates.") || item.getClase().equals("Tettosilicati."))
            tvTitle2.setBackgroundColor(0xfffab8d8);
            // Thumbnail drawables are named after the mineral image with a "2" suffix
            int resId = fila.getResources().getIdentifier("com.belvovel.minerals:drawable/"+item.getImagen()+"2",null,null);
        // getIdentifier returns 0 when no drawable of the built name exists in the package.
        ivItem.setImageResource(resId);
            

        // Tiers by dp width are below 480, 480 to 599, 600 to 719, and 720 or more. Within each
        // tier the name size drops for names of 10 or more characters, and drops again for names
        // over 12. setTextSize(float) takes scaled pixels.
        if (dpWidth < 480.0f) {
            // The >= 10 choice is made first and the > 12 check then overwrites it. At 360 dp a
            // 9-character name gets 12, an 11-character name gets 10, and a 13-character name is
            // set to 10 and then to 8.
            if (item.getNombre().length() >= 10) {
                tvTitle.setTextSize(10.0f);
            } else {
                tvTitle.setTextSize(12.0f);
            }
            if (item.getNombre().length() > 12) {
                tvTitle.setTextSize(8.0f);
            }
            // The class line ignores name length and only follows the width tier.
            tvTitle2.setTextSize(12.0f);
        } else {
            if (dpWidth < 600.0f) {
                if (item.getNombre().length() >= 10) {
                    tvTitle.setTextSize(12.0f);
                } else {
                    tvTitle.setTextSize(14.0f);
                }
                if (item.getNombre().length() > 12) {
                    tvTitle.setTextSize(10.0f);
                }
                tvTitle2.setTextSize(14.0f);
            } else {
                if (dpWidth < 720.0f) {
                    if (item.getNombre().length() >= 10) {
                        tvTitle.setTextSize(14.0f);
                    } else {
                        tvTitle.setTextSize(16.0f);
                    }
                    if (item.getNombre().length() > 12) {
                        tvTitle.setTextSize(11.0f);
                    }
                    tvTitle2.setTextSize(16.0f);
                } else {
                    // Widths of 720 dp or more land here: a 9-character name gets 20, an
                    // 11-character name 18, and a 13-character name 13.
                    if (item.getNombre().length() >= 10) {
                        tvTitle.setTextSize(18.0f);
                    } else {
                        tvTitle.setTextSize(20.0f);
                    }
                    if (item.getNombre().length() > 12) {
                        tvTitle.setTextSize(13.0f);
                    }
                    tvTitle2.setTextSize(20.0f);
                }
            }
        }
        
        return fila;
    }

}
