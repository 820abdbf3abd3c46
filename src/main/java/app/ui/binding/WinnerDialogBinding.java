/*
 * Creates the binding for the winner dialog layout. Its 31 views are mapped by id into 32 slots,
 * passed to WinnerDialogBindingBase in that class's parameter order, and the binding is registered
 * on the root. A binding pass writes no view: executeBindings only clears the dirty bits, and
 * setVariable accepts no variable. onChangeWinner and invalidateAll raise bits that
 * hasPendingBindings reports until the next pass clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.AppState;
import io.gamestop.quavonia.R;
import io.utils.CircularImageView;
import io.utils.MagicTextView;

/**
 * Adds the root layout and the dirty bits to the view fields kept by WinnerDialogBindingBase.
 */
public class WinnerDialogBinding extends WinnerDialogBindingBase {

    /**
     * Every view slot from 1 to 31 is found through this id table and none through binding tags;
     * slot 0 is the root. Each index must stay below the 32 slots requested in the public
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.winnerTitle, 1);
        sViewsWithIds.put(R.id.myBlockFrame, 2);
        sViewsWithIds.put(R.id.img_user1, 3);
        sViewsWithIds.put(R.id.tag_you1, 4);
        sViewsWithIds.put(R.id.txt_user_name1, 5);
        sViewsWithIds.put(R.id.img_user2, 6);
        sViewsWithIds.put(R.id.txt_user_name2, 7);
        sViewsWithIds.put(R.id.coin1, 8);
        sViewsWithIds.put(R.id.txtMyPrize, 9);
        sViewsWithIds.put(R.id.coin2, 10);
        sViewsWithIds.put(R.id.txtPartnerPrize, 11);
        sViewsWithIds.put(R.id.txtMyTotalScore, 12);
        sViewsWithIds.put(R.id.cup_my_winner, 13);
        sViewsWithIds.put(R.id.icnVS, 14);
        sViewsWithIds.put(R.id.opponentBlockFrame, 15);
        sViewsWithIds.put(R.id.img_user3, 16);
        sViewsWithIds.put(R.id.txt_user_name3, 17);
        sViewsWithIds.put(R.id.img_user4, 18);
        sViewsWithIds.put(R.id.txt_user_name4, 19);
        sViewsWithIds.put(R.id.coin3, 20);
        sViewsWithIds.put(R.id.txtOpponentPrize1, 21);
        sViewsWithIds.put(R.id.coin4, 22);
        sViewsWithIds.put(R.id.txtOpponentPrize2, 23);
        sViewsWithIds.put(R.id.opponentTotalScore, 24);
        sViewsWithIds.put(R.id.cup_opponent_winner, 25);
        sViewsWithIds.put(R.id.btnLeave, 26);
        sViewsWithIds.put(R.id.btnCountinue, 27);
        sViewsWithIds.put(R.id.video_image, 28);
        sViewsWithIds.put(R.id.grp_reward, 29);
        sViewsWithIds.put(R.id.icn_reward, 30);
        sViewsWithIds.put(R.id.reward_chip, 31);
    }
    /**
     * The outer ConstraintLayout, read from slot 0.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 comes from onChangeWinner and bit 0x2 from invalidateAll. The initial -1L is
     * replaced by 0x2 during construction.
     */
    public long dirtyFlags = -1L;
    /**
     * Scans the root's tree once into 32 slots, with no included layouts.
     */
    public WinnerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    // Receives the views of the layout, mapped once.
    private WinnerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameters, which are ordered by view name, not
        // by slot. For example, slot 27 (btnCountinue) comes first, and slot 1 (winnerTitle) comes
        // last.
        super(bindingComponent, root, 1
                , (MagicTextView) bindings[27]
                , (MagicTextView) bindings[26]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[20]
                , (ImageView) bindings[22]
                , (ImageView) bindings[13]
                , (ImageView) bindings[25]
                , (Group) bindings[29]
                , (ImageView) bindings[30]
                , (ImageView) bindings[14]
                , (CircularImageView) bindings[3]
                , (CircularImageView) bindings[6]
                , (CircularImageView) bindings[16]
                , (CircularImageView) bindings[18]
                , (ImageView) bindings[2]
                , (ImageView) bindings[15]
                , (MagicTextView) bindings[24]
                , (MagicTextView) bindings[31]
                , (ImageView) bindings[4]
                , (MagicTextView) bindings[9]
                , (MagicTextView) bindings[12]
                , (MagicTextView) bindings[21]
                , (MagicTextView) bindings[23]
                , (MagicTextView) bindings[11]
                , (MagicTextView) bindings[5]
                , (MagicTextView) bindings[7]
                , (MagicTextView) bindings[17]
                , (MagicTextView) bindings[19]
                , (ImageView) bindings[28]
                , (MagicTextView) bindings[1]);
        // Only the root's tag is cleared here, since every other view was located by id.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the binding retrievable from the root view through the library's dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x2 and schedules the first pass.
        invalidateAll();
    }
    /**
     * Forwards local field 0 to onChangeWinner and returns false for any other local field.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                // the observed object must be the game state
                return onChangeWinner(fieldId);
            }
        }
        return false;
    }
    /**
     * For field id 0, it sets bit 0x1 and returns true, which makes ViewDataBinding request a
     * rebind; other ids are ignored.
     */
    public final boolean onChangeWinner(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Returns true while any bit is set; only executeBindings clears the field back to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Overwrites the pending bits with 0x2 and schedules a binding pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Clears the pending bits under the lock, so hasPendingBindings turns false; no view is
     * modified.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void setWinner(@Nullable AppState winner) {
    }

    /**
     * Returns false for every variable id, which tells the caller the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
