/*
 * Concrete binding for the score table. It finds all 26 child views by layout id, passes them to
 * TableLayoutBinding and registers itself on the root. It binds no data: setTableState and
 * setVariable ignore their arguments, and executeBindings only clears the dirty flags. The
 * dirty-flag methods still track pending work, so hasPendingBindings and rebind requests behave as
 * ViewDataBinding expects.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AppState;
import io.gamestop.quavonia.R;
import io.utils.CircularImageView;
import io.utils.MagicTextView;
import androidx.databinding.DataBindingComponent;

public class TableLayoutBindingImpl extends TableLayoutBinding {

    /**
     * The root ConstraintLayout from slot 0, kept only in this class.
     */
    public final ConstraintLayout mboundView0;

    /**
     * Every child view has an entry here, in slots 1 to 26, so mapBindings finds each one by id.
     * For example, R.id.frm_22 lands in slot 4 and is passed as the frm22 parameter.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * invalidateAll in the constructor overwrites this with 2. Any nonzero value makes
     * hasPendingBindings true until executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public TableLayoutBindingImpl(DataBindingComponent component, View root) {
        // 27 is the bindings array size: the root in slot 0 plus the 26 ids in viewsWithIds.
        this(component, root, mapBindings(component, root, 27, null, viewsWithIds));
    }

    private TableLayoutBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow TableLayoutBinding's parameter order, not slot order: slot 2 goes first
        // as frm11, and slot 1 comes later as mainFrame.
        super(component, root, 1, (ImageView) bindings[2], (View) bindings[4], (View) bindings[3], (ImageView) bindings[17], (CircularImageView) bindings[7], (CircularImageView) bindings[9], (CircularImageView) bindings[11], (CircularImageView) bindings[14], (ImageView) bindings[1], (ImageView) bindings[12], (ImageView) bindings[5], (MagicTextView) bindings[20], (MagicTextView) bindings[25], (MagicTextView) bindings[26], (MagicTextView) bindings[18], (MagicTextView) bindings[19],  (MagicTextView) bindings[23], (MagicTextView) bindings[24],(MagicTextView) bindings[16], (MagicTextView) bindings[21], (MagicTextView) bindings[22],(MagicTextView) bindings[6], (MagicTextView) bindings[8], (MagicTextView) bindings[10], (MagicTextView) bindings[13], (MagicTextView) bindings[15]);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setTableState(AppState tableState) {
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * Only field 0 of the observed object sets bit 1. Every other id returns false, so no rebind
     * is scheduled.
     */
    public final boolean setDirtyForField(int field) {
        if (field != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            return this.setDirtyForField(fieldId);
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        viewsWithIds.put(R.id.main_frame, 1);
        viewsWithIds.put(R.id.frm_11, 2);
        viewsWithIds.put(R.id.frm_33, 3);
        viewsWithIds.put(R.id.frm_22, 4);
        viewsWithIds.put(R.id.trump_img, 5);
        viewsWithIds.put(R.id.txt_trump, 6);
        viewsWithIds.put(R.id.img_user1, 7);
        viewsWithIds.put(R.id.txt_user_name1, 8);
        viewsWithIds.put(R.id.img_user2, 9);
        viewsWithIds.put(R.id.txt_user_name2, 10);
        viewsWithIds.put(R.id.img_user3, 11);
        viewsWithIds.put(R.id.tag_you3, 12);
        viewsWithIds.put(R.id.txt_user_name3, 13);
        viewsWithIds.put(R.id.img_user4, 14);
        viewsWithIds.put(R.id.txt_user_name4, 15);
        viewsWithIds.put(R.id.txt_tricks, 16);
        viewsWithIds.put(R.id.img_round_points, 17);
        viewsWithIds.put(R.id.txt_round_point, 18);
        viewsWithIds.put(R.id.txt_round_point1, 19);
        viewsWithIds.put(R.id.txt_points, 20);
        viewsWithIds.put(R.id.txt_tricks_g1, 21);
        viewsWithIds.put(R.id.txt_tricks_g2, 22);
        viewsWithIds.put(R.id.txt_round_points_g1, 23);
        viewsWithIds.put(R.id.txt_round_points_g2, 24);
        viewsWithIds.put(R.id.txt_points_g1, 25);
        viewsWithIds.put(R.id.txt_points_g2, 26);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so setting a variable through the generic data-binding
        // path has no effect and returns false.
        return false;
    }
}
