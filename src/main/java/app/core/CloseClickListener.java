/*
 * Callback interface for a close action that receives the clicked view.
 */
package app.core;

import android.view.View;

public interface CloseClickListener {
    void onCloseClick(View view);
}
