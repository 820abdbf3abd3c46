/*
 * Adapter that turns a view click into handleClick(index, view) on a target. One target can serve
 * several views, and each view is identified by the index fixed when its listener was built.
 */
package app.ui.listeners;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public final ClickTarget target;
    public final int index;

    public ClickListener(ClickTarget target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // target must not be null, or the click throws NullPointerException.
        target.handleClick(index, view);
    }

    public interface ClickTarget {
        void handleClick(int sourceIndex, View view);
    }
}
