/*
 * Concrete binding for the result dialog that sends clicks on both the OK and cancel buttons to
 * one ActionClickListener. The constructor maps the view tree into a bindings array and passes the
 * typed views to the base class. It then creates two ClickListener callbacks tagged with source
 * indices 2 and 1. Dirty bits control rebinding: invalidateAll sets bit 0x2, and executeBindings
 * attaches the callbacks only while that bit is set. handleClick reads the listener at click time,
 * so replacing the listener never requires the callbacks to be reattached.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ActionClickListener;
import app.ui.listeners.ClickListener;
import io.gamestop.quavonia.R;
import io.utils.MagicTextView;

public class ResultDialogBindingImpl extends ResultDialogBinding implements ClickListener.ClickTarget {

    /**
     * Maps layout view ids to bindings-array slots 3 to 8; slots 0 to 2 are not listed here, and
     * the constructor clears their tags after mapping.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.winnerTitle, 3);
        sViewsWithIds.put(R.id.recyclerWinner, 4);
        sViewsWithIds.put(R.id.img_winner_trophy_1, 5);
        sViewsWithIds.put(R.id.img_winner_trophy_2, 6);
        sViewsWithIds.put(R.id.img_winner_trophy_3, 7);
        sViewsWithIds.put(R.id.img_winner_trophy_4, 8);
    }
    // views
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;

    public ResultDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ResultDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange always
        // returns false. Slot 2 is passed as okButton and slot 1 as cancelButton, following the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (MagicTextView) bindings[2]
            , (MagicTextView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[4]
            , (MagicTextView) bindings[3]
            );
        this.cancelButton.setTag(null);
        this.okButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the data binding library return this instance
        // for the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback3 = new ClickListener(this, 2);
        mCallback2 = new ClickListener(this, 1);
        // Sets the dirty bits so that the first executeBindings attaches the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so it replaces the initial all-ones value with bit
                // 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setActionListener, even though
            // executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActionListener(ActionClickListener actionListener) {
        this.mActionListener = actionListener;
        synchronized(this) {
            // Bit 0x1 records the listener change; executeBindings never tests it, because
            // handleClick reads mActionListener on each click.
            mDirtyFlags |= 0x1L;
        }
        // 23 is the same variable id that setVariable matches.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change made while binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the callbacks. For example, after only
        // setActionListener the flags are 0x1, 0x1 & 0x2 is 0, and nothing is attached again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(mCallback2);
            this.okButton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void handleClick(int sourceIndex, View view) {
        // Both indices call the same listener, so the listener tells OK from cancel by the view it
        // receives. With a null listener a click does nothing.
        if (sourceIndex == 1) {
            ActionClickListener actionListener = mActionListener;
            if (actionListener != null) {
                actionListener.onClickAction(view);
            }
        } else if (sourceIndex == 2) {
            ActionClickListener actionListener = mActionListener;
            if (actionListener != null) {
                actionListener.onClickAction(view);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionListener
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 23 returns false, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (23 == variableId) {
            // A value that is not an ActionClickListener makes this cast throw ClassCastException.
            setActionListener((ActionClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
