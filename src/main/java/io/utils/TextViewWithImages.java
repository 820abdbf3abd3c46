/*
 * Overrides setText, so every text assigned, including text set from layout attributes during
 * construction, is scanned for image tags. Each tag's name is looked up among the app's drawables,
 * a found one is drawn over its tag as an ImageSpan, and the result is always stored as spannable
 * text.
 */
package io.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Shows each "[img src=NAME/]" in its text as the drawable NAME.
public class TextViewWithImages extends TextView {
    /**
     * Names may hold only letters, digits and underscores; "[img src=coin/]" captures "coin".
     */
    public static final Pattern IMAGE_TAG = Pattern.compile("\\[img src=([a-zA-Z0-9_]+)/\\]");

    public TextViewWithImages(Context context) {
        super(context);
    }

    public TextViewWithImages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewWithImages(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null text becomes an empty string, so the matcher always has something to scan.
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(text == null ? "" : text);
        Matcher matcher = IMAGE_TAG.matcher(spannable);
        while (matcher.find()) {
            int id = getContext().getResources().getIdentifier(matcher.group(1), "drawable", getContext().getPackageName());
            // getIdentifier gives 0 for an unknown name, so that tag stays as plain text.
            if (id != 0) {
                // The span covers the whole tag, so its characters are drawn as the image.
                spannable.setSpan(new ImageSpan(getContext(), id), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        super.setText(spannable, BufferType.SPANNABLE);
    }
}
