/*
 * Binds a round-score layout to an AvatarModel. The constructor finds the views once with
 * mapBindings, hands them to the base class, and marks everything dirty. setAvatar and setVariable
 * store the model and raise a dirty bit, and onFieldChange raises another. Later, executeBindings
 * takes and clears the bits in one locked step, then copies model values into the avatar images
 * and text views. After construction, every change to dirtyFlags happens inside
 * synchronized(this), so bits set on one thread are seen by a binding pass on another.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.AppState;
import app.model.AvatarModel;
import io.gamestop.quavonia.R;
import io.utils.CircularImageView;
import io.utils.MagicTextView;
import io.utils.TextViewWithImages;

/**
 * Adds the root layout and the dirty-bit state to the inherited view fields. Every view this class
 * updates is reached through those inherited fields.
 */
public class QuavoniaRoundBinding extends AvatarBindingBase {

    /**
     * Maps a layout view id to its slot in the array that mapBindings returns. Slots 25 to 40 are
     * found by id, slots 1 to 24 are filled from the views' binding tags, and slot 0 is the root
     * layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each index must stay below the 41 slots requested in the public constructor and must fit
        // the cast applied to that slot. For example, main_frame lands in slot 25, which the
        // private constructor reads as an ImageView.
        sViewsWithIds.put(R.id.main_frame, 25);
        sViewsWithIds.put(R.id.frm_00, 26);
        sViewsWithIds.put(R.id.frm_11, 27);
        sViewsWithIds.put(R.id.frm_22, 28);
        sViewsWithIds.put(R.id.frm_33, 29);
        sViewsWithIds.put(R.id.frm_44, 30);
        sViewsWithIds.put(R.id.trump_img, 31);
        sViewsWithIds.put(R.id.txt_trump, 32);
        sViewsWithIds.put(R.id.txt_bid, 33);
        sViewsWithIds.put(R.id.txt_tricks, 34);
        sViewsWithIds.put(R.id.txt_round_point, 35);
        sViewsWithIds.put(R.id.img_user1, 36);
        sViewsWithIds.put(R.id.tag_you1, 37);
        sViewsWithIds.put(R.id.tag_you2, 38);
        sViewsWithIds.put(R.id.tag_you3, 39);
        sViewsWithIds.put(R.id.tag_you4, 40);
    }
    /**
     * The outer ConstraintLayout of the layout, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Holds the pending-change bits: 0x1 from onChangeModel, 0x2 from setAvatar and 0x4 from
     * invalidateAll, with zero meaning nothing waits. The initial -1L is replaced by 0x4 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Scans the root's view tree once into 41 slots, using sViewsWithIds for the views addressed
     * by id and passing null for included layouts. It then delegates to the private constructor
     * with that array.
     */
    public QuavoniaRoundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }

    // Receives the views of the layout, mapped once.
    private QuavoniaRoundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameter order. A slot holding a view
        // of another type throws ClassCastException here, at construction time.
        super(bindingComponent, root, 1
                , (View) bindings[26]
                , (View) bindings[27]
                , (View) bindings[28]
                , (View) bindings[29]
                , (View) bindings[30]
                , (CircularImageView) bindings[36]
                , (CircularImageView) bindings[7]
                , (CircularImageView) bindings[13]
                , (CircularImageView) bindings[19]
                , (ImageView) bindings[25]
                , (ImageView) bindings[37]
                , (ImageView) bindings[38]
                , (ImageView) bindings[39]
                , (ImageView) bindings[40]
                , (ImageView) bindings[31]
                , (MagicTextView) bindings[33]
                , (TextViewWithImages) bindings[3]
                , (TextViewWithImages) bindings[9]
                , (TextViewWithImages) bindings[15]
                , (TextViewWithImages) bindings[21]
                , (MagicTextView) bindings[1]
                , (MagicTextView) bindings[6]
                , (MagicTextView) bindings[12]
                , (MagicTextView) bindings[18]
                , (MagicTextView) bindings[24]
                , (MagicTextView) bindings[35]
                , (MagicTextView) bindings[5]
                , (MagicTextView) bindings[11]
                , (MagicTextView) bindings[17]
                , (MagicTextView) bindings[23]
                , (MagicTextView) bindings[34]
                , (MagicTextView) bindings[4]
                , (MagicTextView) bindings[10]
                , (MagicTextView) bindings[16]
                , (MagicTextView) bindings[22]
                , (MagicTextView) bindings[32]
                , (MagicTextView) bindings[2]
                , (MagicTextView) bindings[8]
                , (MagicTextView) bindings[14]
                , (MagicTextView) bindings[20]);
        // These views were located through their binding tags, and their tags are cleared now that
        // the slots are filled. Views found through the id table are left as they are.
        this.avatarTwo.setTag(null);
        this.avatarThree.setTag(null);
        this.avatarFour.setTag(null);
        // Slot 0 is the root of the mapped tree, and its tag is cleared in the same way as the
        // tag-located views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bidOneView.setTag(null);
        this.bidTwoView.setTag(null);
        this.bidThreeView.setTag(null);
        this.bidFourView.setTag(null);
        this.totalPointsView.setTag(null);
        this.totalOneView.setTag(null);
        this.totalTwoView.setTag(null);
        this.totalThreeView.setTag(null);
        this.totalFourView.setTag(null);
        this.pointsOneView.setTag(null);
        this.pointsTwoView.setTag(null);
        this.pointsThreeView.setTag(null);
        this.pointsFourView.setTag(null);
        this.tricksOneView.setTag(null);
        this.tricksTwoView.setTag(null);
        this.tricksThreeView.setTag(null);
        this.tricksFourView.setTag(null);
        this.nameOneView.setTag(null);
        this.nameTwoView.setTag(null);
        this.nameThreeView.setTag(null);
        this.nameFourView.setTag(null);
        // Registers this binding on the root view under the library's dataBinding key, which lets
        // the binding be looked up again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The constructor writes no view values itself, so the first binding pass must be forced
        // to fill every view.
        invalidateAll();
    }
    /**
     * Replaces any pending bits with 0x4 instead of OR-ing into them, then schedules a pass.
     * Because 0x4 passes the 0x6 mask in executeBindings, every view is rewritten even if no model
     * was ever set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including 0x1. After construction the field returns to
     * zero only when executeBindings clears it.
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
     * Stores the model reference and marks bit 0x2. notifyPropertyChanged(1) tells this binding's
     * observers that variable 1 changed, and requestRebind defers the view writes to a later
     * executeBindings. A null model is accepted; the next pass then uses the default values
     * described in executeBindings.
     */
    @Override
    public void setAvatar(AvatarModel avatar) {
        this.avatarModel = avatar;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Routes only local field 0 to onChangeModel. Any other local field id returns false, which
     * means no change was recorded.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                // the observed object must be the game state
                return onChangeModel(fieldId);
            }
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true. The return value tells ViewDataBinding
     * whether to request a rebind, so other field ids cause no rebind.
     */
    public final boolean onChangeModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags in one locked step, so any bit set while views are being
     * written is kept for the next pass instead of being lost. Every value is first gathered into
     * locals, and the views are written afterwards.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These are the defaults used when the model is null: int values stay 0 and label strings
        // stay null.
        int avatarModelAvatarTwoRes = 0;
        int avatarModelAvatarThreeRes = 0;
        int avatarModelAvatarFourRes = 0;
        java.lang.String avatarModelBidOneLabel = null;
        java.lang.String avatarModelBidTwoLabel = null;
        java.lang.String avatarModelBidThreeLabel = null;
        java.lang.String avatarModelBidFourLabel = null;
        java.lang.String avatarModelTotalPointsLabel = null;
        int avatarModelTotalOne = 0;
        int avatarModelTotalTwo = 0;
        int avatarModelTotalThree = 0;
        int avatarModelBid = 0;
        int avatarModelPointsOne = 0;
        int avatarModelPointsTwo = 0;
        int avatarModelPointsThree = 0;
        int avatarModelPointsFour = 0;
        int avatarModelTricksOne = 0;
        int avatarModelTricksTwo = 0;
        int avatarModelTricksThree = 0;
        int avatarModelTricksFour = 0;
        java.lang.String avatarModelNameOneLabel = null;
        java.lang.String avatarModelNameTwoLabel = null;
        java.lang.String avatarModelNameThreeLabel = null;
        java.lang.String avatarModelNameFourLabel = null;
        java.lang.String totalPointsString = null;
        java.lang.String stringOfAvatarModelTotalOne = null;
        java.lang.String stringOfAvatarModelTotalTwo = null;
        java.lang.String stringOfAvatarModelTotalThree = null;
        java.lang.String stringOfAvatarModelBid = null;
        java.lang.String stringOfAvatarModelPointsOne = null;
        java.lang.String stringOfAvatarModelPointsTwo = null;
        java.lang.String stringOfAvatarModelPointsThree = null;
        java.lang.String stringOfAvatarModelPointsFour = null;
        java.lang.String stringOfAvatarModelTricksOne = null;
        java.lang.String stringOfAvatarModelTricksTwo = null;
        java.lang.String stringOfAvatarModelTricksThree = null;
        java.lang.String stringOfAvatarModelTricksFour = null;

        // Reads the field once into a local, so the whole pass works on one model even if
        // setAvatar runs meanwhile.
        AvatarModel model = avatarModel;
        // Keeps only bits 0x2 and 0x4. For example, after setAvatar the flags are 0x2, and 0x2 &
        // 0x6 = 0x2, so values are read and views written; a result of zero skips both blocks.
        long modelDirtyFlags = dirtyFlags & 0x6L;
        if (modelDirtyFlags != 0) {
            // With a null model the reads are skipped, but the conversions below still run, so
            // each count view shows "0".
            if (model != null) {
                avatarModelAvatarTwoRes = model.avatarTwoRes;
                avatarModelAvatarThreeRes = model.avatarThreeRes;
                avatarModelAvatarFourRes = model.avatarFourRes;
                avatarModelBidOneLabel = model.bidOneLabel;
                avatarModelBidTwoLabel = model.bidTwoLabel;
                avatarModelBidThreeLabel = model.bidThreeLabel;
                avatarModelBidFourLabel = model.bidFourLabel;
                avatarModelTotalPointsLabel = model.totalPointsLabel;
                avatarModelTotalOne = model.totalOne;
                avatarModelTotalTwo = model.totalTwo;
                avatarModelTotalThree = model.totalThree;
                avatarModelBid = model.bid;
                avatarModelPointsOne = model.pointsOne;
                avatarModelPointsTwo = model.pointsTwo;
                avatarModelPointsThree = model.pointsThree;
                avatarModelPointsFour = model.pointsFour;
                avatarModelTricksOne = model.tricksOne;
                avatarModelTricksTwo = model.tricksTwo;
                avatarModelTricksThree = model.tricksThree;
                avatarModelTricksFour = model.tricksFour;
                avatarModelNameOneLabel = model.nameOneLabel;
                avatarModelNameTwoLabel = model.nameTwoLabel;
                avatarModelNameThreeLabel = model.nameThreeLabel;
                avatarModelNameFourLabel = model.nameFourLabel;
            }
            // String.valueOf on an int gives its decimal text; for example, 12 becomes "12" and -3
            // becomes "-3".
            stringOfAvatarModelTotalThree = String.valueOf(avatarModelTotalThree);
            stringOfAvatarModelTricksThree = String.valueOf(avatarModelTricksThree);
            stringOfAvatarModelPointsFour = String.valueOf(avatarModelPointsFour);
            stringOfAvatarModelPointsOne = String.valueOf(avatarModelPointsOne);
            stringOfAvatarModelTricksOne = String.valueOf(avatarModelTricksOne);
            stringOfAvatarModelPointsThree = String.valueOf(avatarModelPointsThree);
            // This is plain concatenation: a label of "140" gives "Total Points 140", and a null
            // label gives "Total Points null".
            totalPointsString = "Total Points " + avatarModelTotalPointsLabel;
            stringOfAvatarModelTricksFour = String.valueOf(avatarModelTricksFour);
            stringOfAvatarModelBid = String.valueOf(avatarModelBid);
            stringOfAvatarModelTotalTwo = String.valueOf(avatarModelTotalTwo);
            stringOfAvatarModelTricksTwo = String.valueOf(avatarModelTricksTwo);
            stringOfAvatarModelPointsTwo = String.valueOf(avatarModelPointsTwo);
            stringOfAvatarModelTotalOne = String.valueOf(avatarModelTotalOne);
        }
        // The views are written on the same mask test, only after every value for this pass has
        // been computed.
        if (modelDirtyFlags != 0) {
            // Passes the resource id held by the model; with a null model the id passed is 0.
            this.avatarTwo.setImageResource(avatarModelAvatarTwoRes);
            this.avatarThree.setImageResource(avatarModelAvatarThreeRes);
            this.avatarFour.setImageResource(avatarModelAvatarFourRes);
            // TextViewBindingAdapter.setText compares the new text with the current text and skips
            // the write when nothing has changed.
            TextViewBindingAdapter.setText(this.bidOneView, avatarModelBidOneLabel);
            TextViewBindingAdapter.setText(this.bidTwoView, avatarModelBidTwoLabel);
            TextViewBindingAdapter.setText(this.bidThreeView, avatarModelBidThreeLabel);
            TextViewBindingAdapter.setText(this.bidFourView, avatarModelBidFourLabel);
            TextViewBindingAdapter.setText(this.totalPointsView, totalPointsString);
            TextViewBindingAdapter.setText(this.totalOneView, stringOfAvatarModelTotalOne);
            TextViewBindingAdapter.setText(this.totalTwoView, stringOfAvatarModelTotalTwo);
            TextViewBindingAdapter.setText(this.totalThreeView, stringOfAvatarModelTotalThree);
            TextViewBindingAdapter.setText(this.totalFourView, stringOfAvatarModelBid);
            TextViewBindingAdapter.setText(this.pointsOneView, stringOfAvatarModelPointsOne);
            TextViewBindingAdapter.setText(this.pointsTwoView, stringOfAvatarModelPointsTwo);
            TextViewBindingAdapter.setText(this.pointsThreeView, stringOfAvatarModelPointsThree);
            TextViewBindingAdapter.setText(this.pointsFourView, stringOfAvatarModelPointsFour);
            TextViewBindingAdapter.setText(this.tricksOneView, stringOfAvatarModelTricksOne);
            TextViewBindingAdapter.setText(this.tricksTwoView, stringOfAvatarModelTricksTwo);
            TextViewBindingAdapter.setText(this.tricksThreeView, stringOfAvatarModelTricksThree);
            TextViewBindingAdapter.setText(this.tricksFourView, stringOfAvatarModelTricksFour);
            TextViewBindingAdapter.setText(this.nameOneView, avatarModelNameOneLabel);
            TextViewBindingAdapter.setText(this.nameTwoView, avatarModelNameTwoLabel);
            TextViewBindingAdapter.setText(this.nameThreeView, avatarModelNameThreeLabel);
            TextViewBindingAdapter.setText(this.nameFourView, avatarModelNameFourLabel);
        }
    }

    /**
     * Accepts only variable id 1, the same id that setAvatar announces. The cast throws
     * ClassCastException for a non-null object that is not an AvatarModel, while null passes
     * through to setAvatar. Any other id returns false and leaves the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setAvatar((AvatarModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
