/*
 * Abstract data binding for a header with a close button, a title and a chip list. It keeps the
 * close button and root layout as fields, stores the close handler variable, and leaves
 * setCloseHandler to a generated subclass that routes close clicks to that handler.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.CloseClickListener;
import io.utils.MagicTextView;

public abstract class ChipsHeaderBinding extends ViewDataBinding {
    public CloseClickListener closeHandler;
    public final ImageView closeButton;
    public final ConstraintLayout rootLayout;

    public ChipsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, ConstraintLayout rootLayout, RecyclerView recyclerChipsList, MagicTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
    }
    public abstract void setCloseHandler(CloseClickListener closeHandler);

}
