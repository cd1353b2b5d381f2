/*
 * A LinearLayout subclass that has only the constructor that inflation from XML attributes needs.
 */
package com.peldafen.smartcommunity.dashboard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ClickableIcon : LinearLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

}
