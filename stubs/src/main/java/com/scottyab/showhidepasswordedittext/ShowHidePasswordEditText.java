// Stand-in for ShowHidePasswordEditText (not served by Maven Central): a password field whose
// text is hidden until the round toggle at its end is tapped, and hidden again on the next tap.
package com.scottyab.showhidepasswordedittext;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The toggle is drawn in code: a ring while the text is hidden, a filled dot while it shows.
 */
public class ShowHidePasswordEditText extends AppCompatEditText {

    private boolean passwordVisible;
    private GradientDrawable toggle;

    public ShowHidePasswordEditText(Context context) {
        super(context);
        init();
    }

    public ShowHidePasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShowHidePasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        toggle = new GradientDrawable();
        toggle.setShape(GradientDrawable.OVAL);
        toggle.setSize(size, size);
        showPassword(false);
    }

    private void showPassword(boolean visible) {
        passwordVisible = visible;
        int color = getCurrentTextColor();
        toggle.setStroke(Math.max(2, toggle.getIntrinsicWidth() / 8), color);
        toggle.setColor(visible ? color : 0);
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, toggle, null);
        int selection = getSelectionEnd();
        setTransformationMethod(visible ? null : PasswordTransformationMethod.getInstance());
        if (selection >= 0) setSelection(Math.min(selection, length()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled()) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            int toggleWidth = toggle.getIntrinsicWidth() + getCompoundDrawablePadding();
            boolean onToggle = rtl ? event.getX() <= getPaddingLeft() + toggleWidth
                    : event.getX() >= getWidth() - getPaddingRight() - toggleWidth;
            if (onToggle) {
                showPassword(!passwordVisible);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
