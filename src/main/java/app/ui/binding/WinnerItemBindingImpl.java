/*
 * Concrete binding for a winner row that copies a WinnerInfo's image, chip count, name and points
 * into its views. setWinner stores the item and sets the winner dirty bit. The next
 * executeBindings copies the bits and, when the winner bit or the full-invalidation bit is set,
 * reads the fields and writes all four views together. Chips are formatted with
 * DialogHelper.formatChips and points with String.valueOf. The binding tracks one local observable
 * field, and a change to it only sets a dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.WinnerInfo;
import app.dialogs.DialogHelper;
import io.gamestop.quavonia.R;
import io.utils.CircularImageView;
import io.utils.MagicTextView;

public class WinnerItemBindingImpl extends WinnerItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only frm is found by id, at slot 5. Slots 0 to 4 hold the root and the four data views,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.frm, 5);
    }
    // views
    public final ConstraintLayout mboundView0;

    public WinnerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private WinnerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (View) bindings[5]
            , (CircularImageView) bindings[1]
            , (MagicTextView) bindings[3]
            , (MagicTextView) bindings[2]
            , (MagicTextView) bindings[4]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.chipsView.setTag(null);
        this.nameView.setTag(null);
        this.pointView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x4 alone; because the 0x6 mask
                // includes 0x4, the first pass still writes the views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setWinner(WinnerInfo winner) {
        this.mWinner = winner;
        synchronized(this) {
            // 0x2 is the winner bit, so a winner change alone passes the 0x6 test in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // 5 is the same variable id that setVariable matches.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppState(fieldId);
        }
        return false;
    }
    public final boolean onChangeAppState(int fieldId) {
        // Only field id 0 sets bit 0x1. The 0x6 mask in executeBindings excludes that bit, so this
        // change alone rewrites no views, yet hasPendingBindings still reports true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WinnerInfo winner = mWinner;
        String winnerPointString = null;
        int winnerImage = 0;
        String winnerChipsString = null;
        int winnerPoint = 0;
        long winnerChips = 0;
        String winnerName = null;

        // Mask 0x6 covers the winner bit 0x2 and the full-invalidation bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null winner the defaults remain: image resource 0, a null name, and
                // points and chips formatted from 0. For example, pointView shows "0".
                if (winner != null) {
                    // read winner.point
                    winnerPoint = winner.point;
                    // read winner.image
                    winnerImage = winner.image;
                    // read winner.chips
                    winnerChips = winner.chips;
                    // read winner.name
                    winnerName = winner.name;
                }


                // read (winner.point)
                winnerPointString = String.valueOf(winnerPoint);
                // read DialogHelper.formatChips(winner.chips)
                winnerChipsString = DialogHelper.formatChips(winnerChips);
        }
        // Uses the same mask as the computation above, so the views are written exactly when their
        // values were recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.avatarView.setImageResource(winnerImage);
            TextViewBindingAdapter.setText(this.chipsView, winnerChipsString);
            TextViewBindingAdapter.setText(this.nameView, winnerName);
            TextViewBindingAdapter.setText(this.pointView, winnerPointString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appState
        flag 1 (0x2L): winner
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (5 == variableId) {
            setWinner((WinnerInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
