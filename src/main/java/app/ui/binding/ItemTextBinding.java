/*
 * Abstract binding for one chip item row. It holds the item and click-handler variables plus the
 * price text, title text and container views, and leaves both setters to a generated subclass that
 * redraws the views and forwards container clicks.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.ItemClickListener;
import app.core.ItemInfo;
import io.utils.MagicTextView;

public abstract class ItemTextBinding extends ViewDataBinding {
    public ItemInfo chipItem;
    public ItemClickListener itemClickHandler;
    public final MagicTextView priceText;
    public final ConstraintLayout containerLayout;
    public final MagicTextView titleText;

    public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicTextView priceText, ConstraintLayout containerLayout, MagicTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
    }
    public abstract void setChipItem(ItemInfo chipItem);
    public abstract void setItemClickHandler(ItemClickListener itemClickHandler);


}
