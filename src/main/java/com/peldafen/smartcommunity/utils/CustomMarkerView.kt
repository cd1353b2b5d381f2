/*
 * Chart marker for MPAndroidChart that shows the highlighted entry's y value in tvContent each
 * time it is redrawn.
 */
package com.peldafen.smartcommunity.utils

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.peldafen.smartcommunity.R

class CustomMarkerView(context: Context?, layoutResource: Int) : MarkerView(context, layoutResource) {
    private val tvContent: TextView = findViewById(R.id.tvContent)
    private val imgPointer: ImageView = findViewById(R.id.imgpointer)
    // callbacks every time the MarkerView is redrawn,
// can be used to update the content (user-interface)
    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Prefixing "" turns the float into text, so 12.5f shows as "12.5".
        tvContent.text = "" + e.y
        super.refreshContent(e, highlight)
    }
}
