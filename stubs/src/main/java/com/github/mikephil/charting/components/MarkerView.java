// Stand-in for MPAndroidChart's MarkerView (not served by Maven Central): a RelativeLayout holding
// the given marker layout. The stand-in chart draws no markers, so nothing shows it on its own.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    /**
     * Fills the marker for the picked entry.
     */
    public abstract void refreshContent(Entry e, Highlight highlight);
}
