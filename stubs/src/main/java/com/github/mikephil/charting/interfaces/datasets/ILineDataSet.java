// Stand-in for MPAndroidChart's ILineDataSet (not served by Maven Central): a line's entries and label.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {

    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    void setValueTextSize(float size);
}
