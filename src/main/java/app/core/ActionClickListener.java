/*
 * Callback interface that the result dialog binding invokes when its OK or cancel button is
 * clicked.
 */
package app.core;

import android.view.View;

public interface ActionClickListener {
    void onClickAction(View view);
}
