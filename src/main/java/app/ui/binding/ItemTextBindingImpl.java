/*
 * Binds one ItemInfo to a row. setChipItem and setItemClickHandler record dirty bits and request a
 * rebind; executeBindings copies the title, price and background resource from the item into the
 * views. A container click passes through handleClick to the current handler together with the
 * current item. The bits are 0x1 for a whole-object change notice, 0x2 for a new item, 0x4 for a
 * new handler and 0x8 for invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.core.ItemClickListener;
import app.core.ItemInfo;
import app.ui.listeners.ClickListener;
import io.utils.MagicTextView;

public class ItemTextBindingImpl extends ItemTextBinding implements app.ui.listeners.ClickListener.ClickTarget {

    public static final android.util.SparseIntArray sViewsWithIds;
    public final android.view.View.OnClickListener containerLayoutClick;

    static {
        // Null means mapBindings gets no ID table, so no view here is found by ID.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.core.ItemInfo chipItem = this.chipItem;
        int chipItemImageRes = 0;
        // Mask 0xa joins 0x2 (new item) and 0x8 (full invalidate). Example: after setChipItem the
        // word is 0x2, and 0x2 & 0xa is nonzero, so the texts and background refresh. Because 0x2
        // & 0x8 is zero, the click listener is left alone.
        long chipItemFlags = dirtyFlags & 0xaL;
        java.lang.String chipItemTitle = null;
        java.lang.String chipItemPrice;

        if (chipItemFlags != 0 && chipItem != null) {
            // read chipItem.imageRes
            chipItemImageRes = chipItem.imageRes;
            // read chipItem.title
            chipItemTitle = chipItem.title;
            // read chipItem.price
            chipItemPrice = chipItem.price;
        } else {
            // With a null item both texts are set to null, and the resource stays 0, which removes
            // the container background.
            chipItemPrice = null;
        }
        if (chipItemFlags != 0) {
            TextViewBindingAdapter.setText(this.priceText, chipItemPrice);
            this.containerLayout.setBackgroundResource(chipItemImageRes);
            TextViewBindingAdapter.setText(this.titleText, chipItemTitle);
        }
        // Only invalidateAll, called from the constructor, sets 0x8, so the listener is attached
        // once. Bit 0x4 needs no view work since handleClick reads the handler on each click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.containerLayout.setOnClickListener(containerLayoutClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setChipItem(ItemInfo chipItem) {
        this.chipItem = chipItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setItemClickHandler(ItemClickListener itemClickHandler) {
        this.itemClickHandler = itemClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public final boolean onChangeTableState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldId2) {
        // Only local slot 0 is observed. fieldId2 is the property id, and only id 0, the
        // whole-object change, is accepted.
        if (fieldId != 0) {
            return false;
        }
        // the only observed field is a table state
        return onChangeTableState(fieldId2);
    }

    @Override
    public final void handleClick(int which, android.view.View view) {
        // Both fields are read at click time, so the handler gets whatever item is bound then,
        // which may be null.
        app.core.ItemInfo chipItem = this.chipItem;
        boolean handlerPresent_ = false;
        app.core.ItemClickListener itemClickHandler = this.itemClickHandler;

        handlerPresent_ = (itemClickHandler) != null;
        if (handlerPresent_) {
            itemClickHandler.onItemClick(view, chipItem);
        }
    }

    public ItemTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the container at 0, the price text at 1 and the title text at 2, as the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MagicTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (MagicTextView) bindings[2]
            );
        this.priceText.setTag(null);
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        containerLayoutClick = new ClickListener(this, 1);
        // Queues the first pass, which fills the texts and attaches containerLayoutClick.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 13 and 17 match the ids the two setters notify; other ids return false.
        if (13 == variableId) {
            setChipItem((ItemInfo) variable);
        } else if (17 == variableId) {
            setItemClickHandler((ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
