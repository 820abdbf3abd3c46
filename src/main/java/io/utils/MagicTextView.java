/*
 * Adds no behaviour to TextView; each of its three constructors only passes its arguments to
 * TextView's.
 */
package io.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MagicTextView extends TextView {
    public MagicTextView(Context context) {
        super(context);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagicTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
