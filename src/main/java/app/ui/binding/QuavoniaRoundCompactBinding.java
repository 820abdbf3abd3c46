/*
 * Binds the compact round-score layout to an AvatarModel through QuavoniaRoundBindingBase; unlike
 * the full layout, it has no bid label views. The constructor maps the views into 36 slots, passes
 * them to the base in its parameter order, clears the binding tags and forces a first pass.
 * setAvatar stores the model in the base's model field and raises a dirty bit. Later,
 * executeBindings takes and clears the bits under the object lock and writes the avatar images and
 * the total, points, tricks and name texts. All later changes to dirtyFlags happen under
 * synchronized(this).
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

/**
 * Keeps its own dirty bits and root layout; every updated view is a field of
 * QuavoniaRoundBindingBase.
 */
public class QuavoniaRoundCompactBinding extends QuavoniaRoundBindingBase {

    /**
     * Maps a view id to its slot in the array from mapBindings: slots 21 to 35 are found by id,
     * slots 1 to 20 through binding tags, and slot 0 is the root. For example, img_user1 lands in
     * slot 31, is cast to CircularImageView and ends up in avatarUser1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_frame, 21);
        sViewsWithIds.put(R.id.frm_00, 22);
        sViewsWithIds.put(R.id.frm_11, 23);
        sViewsWithIds.put(R.id.frm_22, 24);
        sViewsWithIds.put(R.id.frm_33, 25);
        sViewsWithIds.put(R.id.frm_44, 26);
        sViewsWithIds.put(R.id.trump_img, 27);
        sViewsWithIds.put(R.id.txt_trump, 28);
        sViewsWithIds.put(R.id.txt_tricks, 29);
        sViewsWithIds.put(R.id.txt_round_point, 30);
        sViewsWithIds.put(R.id.img_user1, 31);
        sViewsWithIds.put(R.id.tag_you1, 32);
        sViewsWithIds.put(R.id.tag_you2, 33);
        sViewsWithIds.put(R.id.tag_you3, 34);
        sViewsWithIds.put(R.id.tag_you4, 35);
    }
    /**
     * The outer ConstraintLayout of the layout, read from slot 0.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Holds the pending bits: 0x1 from onChangeModel, 0x2 from setAvatar and 0x4 from
     * invalidateAll, with zero meaning nothing waits. The initial -1L is replaced by 0x4 during
     * construction.
     */
    public long dirtyFlags = -1L;
    /**
     * Scans the view tree once into 36 slots, with no included layouts, and passes the array on.
     * Every index in sViewsWithIds must stay below 36.
     */
    public QuavoniaRoundCompactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }

    // Receives the views of the layout, mapped once.
    private QuavoniaRoundCompactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit both the view in that slot and the matching base parameter. For
        // example, slot 1 feeds totalPointsText and slot 30 feeds txtRoundPoint. A wrong type
        // fails here with ClassCastException.
        super(bindingComponent, root, 1
                , (View) bindings[22]
                , (View) bindings[23]
                , (View) bindings[24]
                , (View) bindings[25]
                , (View) bindings[26]
                , (CircularImageView) bindings[31]
                , (CircularImageView) bindings[6]
                , (CircularImageView) bindings[11]
                , (CircularImageView) bindings[16]
                , (ImageView) bindings[21]
                , (ImageView) bindings[32]
                , (ImageView) bindings[33]
                , (ImageView) bindings[34]
                , (ImageView) bindings[35]
                , (ImageView) bindings[27]
                , (MagicTextView) bindings[1]
                , (MagicTextView) bindings[5]
                , (MagicTextView) bindings[10]
                , (MagicTextView) bindings[15]
                , (MagicTextView) bindings[20]
                , (MagicTextView) bindings[30]
                , (MagicTextView) bindings[4]
                , (MagicTextView) bindings[9]
                , (MagicTextView) bindings[14]
                , (MagicTextView) bindings[19]
                , (MagicTextView) bindings[29]
                , (MagicTextView) bindings[3]
                , (MagicTextView) bindings[8]
                , (MagicTextView) bindings[13]
                , (MagicTextView) bindings[18]
                , (MagicTextView) bindings[28]
                , (MagicTextView) bindings[2]
                , (MagicTextView) bindings[7]
                , (MagicTextView) bindings[12]
                , (MagicTextView) bindings[17]);
        // These are the views located by binding tag, and their tags are cleared once the slots
        // are filled.
        this.avatarUser2.setTag(null);
        this.avatarUser3.setTag(null);
        this.avatarUser4.setTag(null);
        // Slot 0 is the root of the mapped tree; its tag is cleared like the others.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalPointsText.setTag(null);
        this.totalOneText.setTag(null);
        this.totalTwoText.setTag(null);
        this.totalThreeText.setTag(null);
        this.totalFourText.setTag(null);
        this.pointsOneText.setTag(null);
        this.pointsTwoText.setTag(null);
        this.pointsThreeText.setTag(null);
        this.pointsFourText.setTag(null);
        this.tricksOneText.setTag(null);
        this.tricksTwoText.setTag(null);
        this.tricksThreeText.setTag(null);
        this.tricksFourText.setTag(null);
        this.nameOneText.setTag(null);
        this.nameTwoText.setTag(null);
        this.nameThreeText.setTag(null);
        this.nameFourText.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so the binding can
        // be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The constructor sets no view values, so this forces the first pass to write them all.
        invalidateAll();
    }
    /**
     * Overwrites the pending bits with 0x4 and schedules a pass. 0x4 lies inside the 0x6 mask, so
     * every view is rewritten whether or not a model is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set. After construction, only executeBindings brings the
     * field back to zero.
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
     * Stores the reference in the base class's model field and marks bit 0x2. It then notifies
     * observers of variable 1 and defers the view writes to the next executeBindings. Passing null
     * makes the next pass show zero counts and null labels.
     */
    @Override
    public void setAvatar(@Nullable AvatarModel avatar) {
        this.model = avatar;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only local field 0 is forwarded; any other local field id reports that nothing changed.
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
     * Sets bit 0x1 and returns true for field id 0 alone. A true result makes ViewDataBinding
     * request a rebind, while any other field id is ignored.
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
     * Takes and clears the flags together under the lock, so a bit raised during the view writes
     * is kept for the following pass. Values are collected into locals before any view is touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These are the fallback values kept when the model is null: ints are 0 and strings are
        // null.
        int avatarModelAvatarTwoRes = 0;
        int avatarModelAvatarThreeRes = 0;
        int avatarModelAvatarFourRes = 0;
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

        // Reads the shared field once, so one pass never mixes values from two models set
        // concurrently.
        AvatarModel model = this.model;
        // Masks in bits 0x2 and 0x4 only. For example, flags of 0x6 give 0x6 & 0x6 = 0x6, so the
        // model is read and the views written; a zero result leaves every view unchanged.
        long modelDirtyFlags = dirtyFlags & 0x6L;
        if (modelDirtyFlags != 0) {
            // When the model is null these reads are skipped, but the text conversions still run
            // on the zero defaults.
            if (model != null) {
                // read model.avatarTwoRes
                avatarModelAvatarTwoRes = model.avatarTwoRes;
                // read model.avatarThreeRes
                avatarModelAvatarThreeRes = model.avatarThreeRes;
                // read model.avatarFourRes
                avatarModelAvatarFourRes = model.avatarFourRes;
                // The label stays a String and is only concatenated below, so it goes through no
                // number conversion.
                avatarModelTotalPointsLabel = model.totalPointsLabel;
                // read model.totalOne
                avatarModelTotalOne = model.totalOne;
                // read model.totalTwo
                avatarModelTotalTwo = model.totalTwo;
                // read model.totalThree
                avatarModelTotalThree = model.totalThree;
                // read model.bid
                avatarModelBid = model.bid;
                // read model.pointsOne
                avatarModelPointsOne = model.pointsOne;
                // read model.pointsTwo
                avatarModelPointsTwo = model.pointsTwo;
                // read model.pointsThree
                avatarModelPointsThree = model.pointsThree;
                // read model.pointsFour
                avatarModelPointsFour = model.pointsFour;
                // read model.tricksOne
                avatarModelTricksOne = model.tricksOne;
                // read model.tricksTwo
                avatarModelTricksTwo = model.tricksTwo;
                // read model.tricksThree
                avatarModelTricksThree = model.tricksThree;
                // read model.tricksFour
                avatarModelTricksFour = model.tricksFour;
                // read model.nameOneLabel
                avatarModelNameOneLabel = model.nameOneLabel;
                // read model.nameTwoLabel
                avatarModelNameTwoLabel = model.nameTwoLabel;
                // read model.nameThreeLabel
                avatarModelNameThreeLabel = model.nameThreeLabel;
                // read model.nameFourLabel
                avatarModelNameFourLabel = model.nameFourLabel;
            }
            // read String.valueOf(model.totalThree)
            stringOfAvatarModelTotalThree = String.valueOf(avatarModelTotalThree);
            // read String.valueOf(model.tricksThree)
            stringOfAvatarModelTricksThree = String.valueOf(avatarModelTricksThree);
            // read String.valueOf(model.pointsFour)
            stringOfAvatarModelPointsFour = String.valueOf(avatarModelPointsFour);
            // read String.valueOf(model.pointsOne)
            stringOfAvatarModelPointsOne = String.valueOf(avatarModelPointsOne);
            // read String.valueOf(model.tricksOne)
            stringOfAvatarModelTricksOne = String.valueOf(avatarModelTricksOne);
            // read String.valueOf(model.pointsThree)
            stringOfAvatarModelPointsThree = String.valueOf(avatarModelPointsThree);
            // This is string concatenation: a label of "95" gives "Total Points 95", and a null
            // label gives "Total Points null".
            totalPointsString = "Total Points " + avatarModelTotalPointsLabel;
            // read String.valueOf(model.tricksFour)
            stringOfAvatarModelTricksFour = String.valueOf(avatarModelTricksFour);
            // read String.valueOf(model.bid)
            stringOfAvatarModelBid = String.valueOf(avatarModelBid);
            // read String.valueOf(model.totalTwo)
            stringOfAvatarModelTotalTwo = String.valueOf(avatarModelTotalTwo);
            // read String.valueOf(model.tricksTwo)
            stringOfAvatarModelTricksTwo = String.valueOf(avatarModelTricksTwo);
            // read String.valueOf(model.pointsTwo)
            stringOfAvatarModelPointsTwo = String.valueOf(avatarModelPointsTwo);
            // read String.valueOf(model.totalOne)
            stringOfAvatarModelTotalOne = String.valueOf(avatarModelTotalOne);
        }
        // Uses the same mask test as the block above, so the writes happen only in a pass that
        // also computed the values.
        if (modelDirtyFlags != 0) {
            // Uses the drawable resource ids from the model; a null model passes 0.
            this.avatarUser2.setImageResource(avatarModelAvatarTwoRes);
            this.avatarUser3.setImageResource(avatarModelAvatarThreeRes);
            this.avatarUser4.setImageResource(avatarModelAvatarFourRes);
            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals its
            // current text.
            TextViewBindingAdapter.setText(this.totalPointsText, totalPointsString);
            TextViewBindingAdapter.setText(this.totalOneText, stringOfAvatarModelTotalOne);
            TextViewBindingAdapter.setText(this.totalTwoText, stringOfAvatarModelTotalTwo);
            TextViewBindingAdapter.setText(this.totalThreeText, stringOfAvatarModelTotalThree);
            TextViewBindingAdapter.setText(this.totalFourText, stringOfAvatarModelBid);
            TextViewBindingAdapter.setText(this.pointsOneText, stringOfAvatarModelPointsOne);
            TextViewBindingAdapter.setText(this.pointsTwoText, stringOfAvatarModelPointsTwo);
            TextViewBindingAdapter.setText(this.pointsThreeText, stringOfAvatarModelPointsThree);
            TextViewBindingAdapter.setText(this.pointsFourText, stringOfAvatarModelPointsFour);
            TextViewBindingAdapter.setText(this.tricksOneText, stringOfAvatarModelTricksOne);
            TextViewBindingAdapter.setText(this.tricksTwoText, stringOfAvatarModelTricksTwo);
            TextViewBindingAdapter.setText(this.tricksThreeText, stringOfAvatarModelTricksThree);
            TextViewBindingAdapter.setText(this.tricksFourText, stringOfAvatarModelTricksFour);
            TextViewBindingAdapter.setText(this.nameOneText, avatarModelNameOneLabel);
            TextViewBindingAdapter.setText(this.nameTwoText, avatarModelNameTwoLabel);
            TextViewBindingAdapter.setText(this.nameThreeText, avatarModelNameThreeLabel);
            TextViewBindingAdapter.setText(this.nameFourText, avatarModelNameFourLabel);
        }
    }

    /**
     * Only variable id 1 is accepted, and it is forwarded to setAvatar after a cast to
     * AvatarModel. A non-null object of another type throws ClassCastException. Other ids return
     * false without any effect.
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
