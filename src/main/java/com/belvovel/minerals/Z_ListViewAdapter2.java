/*
 * Binds photo records to rows built from list_items2. Each row shows the photo's drawable, its
 * uppercased name, and fixed English headings followed by author, locality, scale and description,
 * plus a licence line. All ten text views share one text colour. That colour comes from a style
 * number read from the "Style" shared preferences when the adapter is constructed, so rows keep
 * that style until a new adapter is created.
 */
package com.belvovel.minerals;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class Z_ListViewAdapter2 extends BaseAdapter{
    private Context context;
    private List<Z_FotosGSON> items;
    /**
     * Style index read once from preferences; it is 0 when no "style" key is stored.
     */
    int numStyle;
    SharedPreferences prefs;
    public Z_ListViewAdapter2(Context context, List<Z_FotosGSON> items) {
        this.context = context;
        this.items = items;
    prefs = context.getSharedPreferences("Style", Context.MODE_PRIVATE);
        numStyle = prefs.getInt("style" , 0);
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View fila = convertView;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Only a null convertView is inflated; on a recycled row every text, colour and the image
        // are overwritten below.
        if(convertView == null) {
            fila = inflater.inflate(R.layout.list_items2, parent, false);
        }
        ImageView fotoItem = (ImageView) fila.findViewById(R.id.im1);
        TextView tvItem = (TextView) fila.findViewById(R.id.tv1);
        TextView tvItem2 = (TextView) fila.findViewById(R.id.tv2);
        TextView tvItem3 = (TextView) fila.findViewById(R.id.tv3);
        TextView tvItem4 = (TextView) fila.findViewById(R.id.tv4);
        TextView tvItem5 = (TextView) fila.findViewById(R.id.tv5);
        TextView tvItem6 = (TextView) fila.findViewById(R.id.tv6);
        TextView tvItem7 = (TextView) fila.findViewById(R.id.tv7);
        TextView tvItem8 = (TextView) fila.findViewById(R.id.tv8);
        TextView tvItem9 = (TextView) fila.findViewById(R.id.tv9);
        TextView tvItem10 = (TextView) fila.findViewById(R.id.tv10);
        Z_FotosGSON item = items.get(position);
        // A Z_Estilo is built for every row from the stored number. Its textCol string goes
        // through Color.parseColor, which throws IllegalArgumentException for a string it cannot
        // parse.
        Z_Estilo miestilo = new Z_Estilo(numStyle);
        tvItem.setText(item.getNombre().toUpperCase());
        tvItem.setTextColor(Color.parseColor(miestilo.textCol));
        tvItem2.setText("AUTHOR");
        tvItem2.setTextColor(Color.parseColor(miestilo.textCol));
        tvItem3.setText(item.getAutor());
        tvItem3.setTextColor(Color.parseColor(miestilo.textCol));
        tvItem4.setText("LOCALITY");
        tvItem4.setTextColor(Color.parseColor(miestilo.textCol));
        tvItem5.setText(item.getLocalidad());
        tvItem5.setTextColor(Color.parseColor(miestilo.textCol));
        tvItem6.setText("SCALE");
        tvItem6.setTextColor(Color.parseColor(miestilo.textCol));
        tvItem7.setText(item.getEscala());
        tvItem7.setTextColor(Color.parseColor(miestilo.textCol));
        tvItem8.setText("DESCRIPTION");
        tvItem8.setTextColor(Color.parseColor(miestilo.textCol));
        tvItem9.setText(item.getDescripcion());
        tvItem9.setTextColor(Color.parseColor(miestilo.textCol));
        tvItem10.setText(item.getLicencia());
        tvItem10.setTextColor(Color.parseColor(miestilo.textCol));
        // Unlike the mineral list, the drawable name is getImagen() with no suffix; getIdentifier
        // returns 0 if no such drawable exists.
        int resId = fila.getResources().getIdentifier("com.belvovel.minerals:drawable/"+item.getImagen(),null,null);
        fotoItem.setImageResource(resId);

        return fila;
    }
}
