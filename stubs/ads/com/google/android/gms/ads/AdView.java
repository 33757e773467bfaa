// Stand-in for the Google Mobile Ads SDK: a plain band where the banner would be, hidden until
// loadAd is called. Nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        setVisibility(GONE);
    }

    public void loadAd(AdRequest request) {
        setVisibility(VISIBLE);
    }
}
