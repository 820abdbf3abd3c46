/*
 * Builds the concrete data binding for a large layout. The static viewIndexes table maps view ids
 * to slots, the public constructor has ViewDataBinding.mapBindings fill a 151-slot array from the
 * inflated tree, and the private constructor casts each slot and hands the views to
 * MainLayoutBinding. After that, change callbacks go through onFieldChange and onChangeViewModel
 * into the mDirtyFlags bit set. hasPendingBindings reports whether any bit is set, and
 * executeBindings clears the bits without updating a view. Outside the constructor, every read and
 * write of mDirtyFlags happens inside synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.core.AppState;
import io.gamestop.quavonia.R;
import io.utils.MagicTextView;

/**
 * setVariable rejects every variable id and setToggleItem ignores its argument, so neither method
 * changes the views or the dirty flags.
 */
public class TableLayoutBindingImpl2 extends MainLayoutBinding {

    /**
     * This table is shared by all instances and filled once in the static initializer. Its keys
     * are R.id values and its values are indexes into the array that mapBindings fills.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * This is a bit set of pending work. Value 1 marks a view-model change, and 2 is what
     * invalidateAll writes; zero means nothing is pending.
     */
    public long mDirtyFlags;

    /**
     * The body is empty, so the AppState passed here is neither stored nor bound.
     */
    @Override
    public void setToggleItem(AppState viewModel) {
    }

    // Maps each layout view id to its slot in the bindings array
    static {
        // No id in this table maps to slot 0, yet the private constructor still reads bindings[0]
        // as a ConstraintLayout.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.discardPopupLinear, 1);
        viewIndexes.put(R.id.imgTable, 2);
        viewIndexes.put(R.id.img_logo_Mode_bidwhist, 3);
        viewIndexes.put(R.id.img_logo_Mode, 4);
        viewIndexes.put(R.id.info_frame, 5);
        viewIndexes.put(R.id.txt_info, 6);
        viewIndexes.put(R.id.imgTrumpbg, 7);
        viewIndexes.put(R.id.bet_msg, 8);
        viewIndexes.put(R.id.prize_msg, 9);
        viewIndexes.put(R.id.bet_get, 10);
        viewIndexes.put(R.id.txtWinOrLossMsg, 11);
        viewIndexes.put(R.id.cardsBunchFrame, 12);
        viewIndexes.put(R.id.table_cards_linear, 13);
        // Slots 14 to 19 hold the six table_card views, and the private constructor passes them as
        // one run in that same order.
        viewIndexes.put(R.id.table_card0, 14);
        viewIndexes.put(R.id.table_card1, 15);
        viewIndexes.put(R.id.table_card2, 16);
        viewIndexes.put(R.id.table_card3, 17);
        viewIndexes.put(R.id.table_card4, 18);
        viewIndexes.put(R.id.table_card5, 19);
        viewIndexes.put(R.id.chip_btn, 20);
        viewIndexes.put(R.id.txtRoundNo, 21);
        viewIndexes.put(R.id.point_msg, 22);
        viewIndexes.put(R.id.back_btn, 23);
        viewIndexes.put(R.id.score_button_linear, 24);
        viewIndexes.put(R.id.txtMyTotalScore, 25);
        viewIndexes.put(R.id.imgTrumpOfBtn, 26);
        viewIndexes.put(R.id.txtOpponentTotalScore, 27);
        viewIndexes.put(R.id.solo_score_bottom, 28);
        viewIndexes.put(R.id.solo_score_left, 29);
        viewIndexes.put(R.id.solo_score_top, 30);
        viewIndexes.put(R.id.solo_score_right, 31);
        viewIndexes.put(R.id.top_user_glow, 32);
        viewIndexes.put(R.id.top_user_bid_linear, 33);
        viewIndexes.put(R.id.txtTopBid, 34);
        viewIndexes.put(R.id.imgTopOrder, 35);
        viewIndexes.put(R.id.top_user_frame, 36);
        viewIndexes.put(R.id.top_user_name, 37);
        viewIndexes.put(R.id.top_user_image, 38);
        viewIndexes.put(R.id.top_user_hands, 39);
        viewIndexes.put(R.id.top_user_dealer, 40);
        viewIndexes.put(R.id.top_user_boot_amount, 41);
        viewIndexes.put(R.id.top_user_info_linear, 42);
        viewIndexes.put(R.id.txtTopInfo, 43);
        viewIndexes.put(R.id.imgTopInfo, 44);
        viewIndexes.put(R.id.bottom_user_glow, 45);
        viewIndexes.put(R.id.bottom_user_bid_linear, 46);
        viewIndexes.put(R.id.txtBottomBid, 47);
        viewIndexes.put(R.id.imgBottomOrder, 48);
        viewIndexes.put(R.id.bottom_user_frame, 49);
        viewIndexes.put(R.id.bottom_user_name, 50);
        viewIndexes.put(R.id.bottom_user_image, 51);
        viewIndexes.put(R.id.bottom_user_hands, 52);
        viewIndexes.put(R.id.bottom_user_dealer, 53);
        viewIndexes.put(R.id.bottom_user_boot_amount, 54);
        viewIndexes.put(R.id.bottom_user_info_linear, 55);
        viewIndexes.put(R.id.txtBottomInfo, 56);
        viewIndexes.put(R.id.imgBottomInfo, 57);
        viewIndexes.put(R.id.left_user_glow, 58);
        viewIndexes.put(R.id.left_user_bid_linear, 59);
        viewIndexes.put(R.id.txtLeftBid, 60);
        viewIndexes.put(R.id.imgLeftOrder, 61);
        viewIndexes.put(R.id.left_user_frame, 62);
        viewIndexes.put(R.id.left_user_name, 63);
        viewIndexes.put(R.id.left_user_image, 64);
        viewIndexes.put(R.id.left_user_hands, 65);
        viewIndexes.put(R.id.left_user_dealer, 66);
        viewIndexes.put(R.id.left_user_boot_amount, 67);
        viewIndexes.put(R.id.left_user_info_linear, 68);
        viewIndexes.put(R.id.txtLeftInfo, 69);
        viewIndexes.put(R.id.imgLeftInfo, 70);
        viewIndexes.put(R.id.right_user_glow, 71);
        viewIndexes.put(R.id.right_user_bid_linear, 72);
        viewIndexes.put(R.id.txtRightBid, 73);
        viewIndexes.put(R.id.imgRightOrder, 74);
        viewIndexes.put(R.id.right_user_frame, 75);
        viewIndexes.put(R.id.right_user_name, 76);
        viewIndexes.put(R.id.right_user_image, 77);
        viewIndexes.put(R.id.right_user_hands, 78);
        viewIndexes.put(R.id.right_user_dealer, 79);
        viewIndexes.put(R.id.right_user_boot_amount, 80);
        viewIndexes.put(R.id.right_user_info_linear, 81);
        viewIndexes.put(R.id.txtRightInfo, 82);
        viewIndexes.put(R.id.imgRightInfo, 83);
        viewIndexes.put(R.id.left_user_card_linear, 84);
        viewIndexes.put(R.id.top_user_card_linear, 85);
        viewIndexes.put(R.id.right_user_card_linear, 86);
        viewIndexes.put(R.id.bottom_user_card_linear, 87);
        viewIndexes.put(R.id.hukam_middle_back, 88);
        viewIndexes.put(R.id.hukum_middle_icon, 89);
        viewIndexes.put(R.id.winner_frame, 90);
        viewIndexes.put(R.id.winner_text, 91);
        viewIndexes.put(R.id.winner_description, 92);
        viewIndexes.put(R.id.deck_red_card_frame_hath_winner, 93);
        viewIndexes.put(R.id.deck_red_counter_hath_winner, 94);
        viewIndexes.put(R.id.deck_green_card_frame_hath_winner, 95);
        viewIndexes.put(R.id.deck_green_counter_hath_winner, 96);
        viewIndexes.put(R.id.magic_box_frame, 97);
        viewIndexes.put(R.id.top_card, 98);
        viewIndexes.put(R.id.left_card, 99);
        viewIndexes.put(R.id.right_card, 100);
        viewIndexes.put(R.id.bottom_card, 101);
        viewIndexes.put(R.id.top_card_top, 102);
        viewIndexes.put(R.id.left_card_left, 103);
        viewIndexes.put(R.id.right_card_right, 104);
        viewIndexes.put(R.id.CardsFrame, 105);
        // my_card_1 to my_card_13 take slots 106 to 118. The private constructor passes them as
        // 106, then 115 to 118, then 107 to 114, so argument order differs from slot order here.
        viewIndexes.put(R.id.my_card_1, 106);
        viewIndexes.put(R.id.my_card_2, 107);
        viewIndexes.put(R.id.my_card_3, 108);
        viewIndexes.put(R.id.my_card_4, 109);
        viewIndexes.put(R.id.my_card_5, 110);
        viewIndexes.put(R.id.my_card_6, 111);
        viewIndexes.put(R.id.my_card_7, 112);
        viewIndexes.put(R.id.my_card_8, 113);
        viewIndexes.put(R.id.my_card_9, 114);
        viewIndexes.put(R.id.my_card_10, 115);
        viewIndexes.put(R.id.my_card_11, 116);
        viewIndexes.put(R.id.my_card_12, 117);
        viewIndexes.put(R.id.my_card_13, 118);
        viewIndexes.put(R.id.rung_declared_image, 119);
        viewIndexes.put(R.id.main_bg1, 120);
        viewIndexes.put(R.id.extraCardsFrame, 121);
        viewIndexes.put(R.id.my_extra_card_1, 122);
        viewIndexes.put(R.id.my_extra_card_2, 123);
        viewIndexes.put(R.id.my_extra_card_3, 124);
        viewIndexes.put(R.id.my_extra_card_4, 125);
        viewIndexes.put(R.id.my_extra_card_5, 126);
        viewIndexes.put(R.id.my_extra_card_6, 127);
        viewIndexes.put(R.id.magic_popup, 128);
        viewIndexes.put(R.id.pot_text0, 129);
        viewIndexes.put(R.id.magic_time0, 130);
        viewIndexes.put(R.id.txt_coin0, 131);
        viewIndexes.put(R.id.line00, 132);
        viewIndexes.put(R.id.pot_text1, 133);
        viewIndexes.put(R.id.magic_time1, 134);
        viewIndexes.put(R.id.txt_coin1, 135);
        viewIndexes.put(R.id.line01, 136);
        viewIndexes.put(R.id.pot_text2, 137);
        viewIndexes.put(R.id.magic_time2, 138);
        viewIndexes.put(R.id.txt_coin2, 139);
        viewIndexes.put(R.id.line02, 140);
        viewIndexes.put(R.id.pot_text3, 141);
        viewIndexes.put(R.id.magic_time3, 142);
        viewIndexes.put(R.id.txt_coin3, 143);
        viewIndexes.put(R.id.line03, 144);
        viewIndexes.put(R.id.pot_text4, 145);
        viewIndexes.put(R.id.magic_time4, 146);
        viewIndexes.put(R.id.txt_coin4, 147);
        viewIndexes.put(R.id.line04, 148);
        viewIndexes.put(R.id.card_deck, 149);
        // 150 is the highest slot, which is why the public constructor asks for an array of 151. A
        // new entry at 151 or above would fall outside that array unless the size grows with it.
        viewIndexes.put(R.id.card_deal, 150);
    }

    /**
     * mapBindings searches the tree under root and stores each view whose id appears in
     * viewIndexes at that id's slot. Any id not found in the layout leaves its slot null.
     */
    public TableLayoutBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 151, null, viewIndexes));
    }

    /**
     * Each argument is a cast of one slot, so a view whose class does not match its cast makes
     * construction throw ClassCastException. A null slot passes through as null. localFieldCount
     * is 1, which matches the single local field id 0 handled in onFieldChange.
     */
    private TableLayoutBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[105], (ImageView) bindings[23], (MagicTextView) bindings[10], (MagicTextView) bindings[8], (ImageView) bindings[101], (ConstraintLayout) bindings[46], (ImageView) bindings[54], (LinearLayout) bindings[87], (ImageView) bindings[53], (ImageView) bindings[49], (ImageView) bindings[45], (MagicTextView) bindings[52], (ImageView) bindings[51], (ConstraintLayout) bindings[55], (MagicTextView) bindings[50], (ImageView) bindings[150], (ImageView) bindings[149], (FrameLayout) bindings[12], (MagicTextView) bindings[20], (ImageView) bindings[95], (MagicTextView) bindings[96], (ImageView) bindings[93], (MagicTextView) bindings[94], (View) bindings[1], (LinearLayout) bindings[121], (FrameLayout) bindings[88], (ImageView) bindings[89], (ImageView) bindings[57], (ImageView) bindings[48], (ImageView) bindings[70], (ImageView) bindings[61], (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[83], (ImageView) bindings[74], (ImageView) bindings[2], (ImageView) bindings[44], (ImageView) bindings[35], (ImageView) bindings[26], (ImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[99], (ImageView) bindings[103], (ConstraintLayout) bindings[59], (ImageView) bindings[67], (LinearLayout) bindings[84], (ImageView) bindings[66], (ImageView) bindings[62], (ImageView) bindings[58], (MagicTextView) bindings[65], (ImageView) bindings[64], (ConstraintLayout) bindings[68], (MagicTextView) bindings[63], (ImageView) bindings[132], (ImageView) bindings[136], (ImageView) bindings[140], (ImageView) bindings[144], (ImageView) bindings[148], (FrameLayout) bindings[97], (ConstraintLayout) bindings[128], (MagicTextView) bindings[130], (MagicTextView) bindings[134], (MagicTextView) bindings[138], (MagicTextView) bindings[142], (MagicTextView) bindings[146], (FrameLayout) bindings[120], (ConstraintLayout) bindings[0], (ImageView) bindings[106], (ImageView) bindings[115], (ImageView) bindings[116], (ImageView) bindings[117], (ImageView) bindings[118], (ImageView) bindings[107], (ImageView) bindings[108], (ImageView) bindings[109], (ImageView) bindings[110], (ImageView) bindings[111], (ImageView) bindings[112], (ImageView) bindings[113], (ImageView) bindings[114], (ImageView) bindings[122], (ImageView) bindings[123], (ImageView) bindings[124], (ImageView) bindings[125], (ImageView) bindings[126], (ImageView) bindings[127], (MagicTextView) bindings[22], (ImageView) bindings[129], (ImageView) bindings[133], (ImageView) bindings[137], (ImageView) bindings[141], (ImageView) bindings[145], (MagicTextView) bindings[9], (ImageView) bindings[100], (ImageView) bindings[104], (ConstraintLayout) bindings[72], (ImageView) bindings[80], (LinearLayout) bindings[86], (ImageView) bindings[79], (ImageView) bindings[75], (ImageView) bindings[71], (MagicTextView) bindings[78], (ImageView) bindings[77], (ConstraintLayout) bindings[81], (MagicTextView) bindings[76], (ImageView) bindings[119], (ImageView) bindings[24], (MagicTextView) bindings[28], (MagicTextView) bindings[29], (MagicTextView) bindings[31], (MagicTextView) bindings[30], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[17], (ImageView) bindings[18], (ImageView) bindings[19], (LinearLayout) bindings[13], (ImageView) bindings[98], (ImageView) bindings[102], (ConstraintLayout) bindings[33], (ImageView) bindings[41], (LinearLayout) bindings[85], (ImageView) bindings[40], (ImageView) bindings[36], (ImageView) bindings[32], (MagicTextView) bindings[39], (ImageView) bindings[38], (ConstraintLayout) bindings[42], (MagicTextView) bindings[37], (MagicTextView) bindings[47], (MagicTextView) bindings[56], (MagicTextView) bindings[131], (MagicTextView) bindings[135], (MagicTextView) bindings[139], (MagicTextView) bindings[143], (MagicTextView) bindings[147], (MagicTextView) bindings[6], (MagicTextView) bindings[60], (MagicTextView) bindings[69], (MagicTextView) bindings[25], (MagicTextView) bindings[27], (MagicTextView) bindings[73], (MagicTextView) bindings[82], (MagicTextView) bindings[21], (MagicTextView) bindings[34], (MagicTextView) bindings[43], (MagicTextView) bindings[11], (MagicTextView) bindings[92], (ConstraintLayout) bindings[90], (TextView) bindings[91]);
        // This -1 lasts only until invalidateAll below overwrites it with 2.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Storing this binding on the root under the data-binding tag key is how
        // DataBindingUtil.getBinding later finds the binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This marks the binding dirty so the first pass runs. hasPendingBindings returns true
        // from here until executeBindings clears the flags.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. Any other local field id returns false, which tells the
        // base class nothing relevant changed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 stands for a change of the whole observable, and only that sets bit 1. For
     * example, flags 0 become 1 and flags 2 become 3. fieldId 5 returns false and leaves the flags
     * as they were.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // The OR is done under the lock so it cannot interleave with executeBindings resetting the
        // flags to 0.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts, so the 2 from invalidateAll and the 1 from a view-model change
        // both report pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Unlike onChangeViewModel, this assigns 2 rather than OR-ing into the flags. A pending 1
     * becomes 2, which is still nonzero and still followed by a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // requestRebind has ViewDataBinding schedule a binding pass, and that pass ends in
        // executeBindings.
        requestRebind();

    }

    @Override
    protected void executeBindings() {
        // The flags are reset to 0 and no view is touched, so a pass only clears pending changes.
        // After it, hasPendingBindings returns false until the next change or invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false for every variableId tells the ViewDataBinding caller that this layout has no
        // variable with that id.
        return false;
    }
}
