/*
 * Concrete binding for the chips header. The constructor maps the views, tags the root with this
 * binding and queues a first rebind. executeBindings then attaches one click listener to the close
 * button, and each click goes through handleClick to whatever close handler is set at that moment.
 * Setters and executeBindings share only the dirty-flag word, which is changed under the object
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import app.core.CloseClickListener;
import app.ui.listeners.ClickListener;
import io.gamestop.quavonia.R;
import io.utils.MagicTextView;

public class ChipsHeaderBindingImpl extends ChipsHeaderBinding implements app.ui.listeners.ClickListener.ClickTarget {

    /**
     * title and recyclerChipsList are looked up by ID into slots 2 and 3 of the four-slot bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.recyclerChipsList, 3);
    }

    public final android.view.View.OnClickListener closeButtonClick;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the listener is attached on the first pass. Bit 0x1 from
        // setCloseHandler needs no view work because handleClick reads the handler on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(closeButtonClick);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setCloseHandler(CloseClickListener closeHandler) {
        this.closeHandler = closeHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldId2) {
        switch (fieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void handleClick(int which, android.view.View view) {
        // The field is copied once, so the check and the call see the same handler; with no
        // handler the click is dropped. which is ignored because only one listener, id 1, exists.
        CloseClickListener closeHandler = this.closeHandler;
        boolean handlerPresent_ = (closeHandler) != null;
        if (handlerPresent_) {
            closeHandler.onCloseClick(view);
        }
    }

    public ChipsHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChipsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (MagicTextView) bindings[2]
            );
        this.closeButton.setTag(null);
        this.rootLayout.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        closeButtonClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 16 is the id setCloseHandler notifies; any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (16 == variableId) {
            setCloseHandler((CloseClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
