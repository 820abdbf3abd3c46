/*
 * Callback interface for a click on a list item; it receives the clicked view and the ItemInfo for
 * that row.
 */
package app.core;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, ItemInfo info);
}
