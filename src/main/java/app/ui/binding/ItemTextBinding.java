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
    public final MagicTextView titleView;
    public final ConstraintLayout containerLayout;
    public final MagicTextView subtitleView;

    public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicTextView titleView, ConstraintLayout containerLayout, MagicTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.containerLayout = containerLayout;
        this.subtitleView = subtitleView;
    }
    public abstract void setChipItem(ItemInfo ChipItem);
    public abstract void setItemClickHandler(ItemClickListener ItemClickHandler);


}
