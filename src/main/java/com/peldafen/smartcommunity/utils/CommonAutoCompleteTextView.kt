/*
 * An autocomplete field that offers suggestions without a minimum typed length, because
 * enoughToFilter always returns true, even for empty text. When it gains focus with an adapter
 * set, it filters on the current text. Each later text change filters again and opens the
 * dropdown.
 */
package com.peldafen.smartcommunity.utils

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class CommonAutoCompleteTextView : AppCompatAutoCompleteTextView {
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)

    override fun enoughToFilter(): Boolean {
        return true
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused && adapter != null) {
            if (text.toString().length == 0) setText("")
            performFiltering(text, 0)
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (adapter != null) {
            // Filters on the view's full current text rather than the changed slice passed in, and
            // prints that text to standard output.
            performFiltering(this.text, 0)
            showDropDown()
            println("onText filtering : ${this.text}")
        }
    }

}
