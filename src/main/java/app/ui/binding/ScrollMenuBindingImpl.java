/*
 * Binds the scrolling main menu to an observed AppState and one ActionClickListener. The
 * constructor maps a nineteen-slot bindings array, clears the tags of the bound views, creates
 * fourteen click listeners and queues a full rebind. executeBindings then attaches those listeners
 * once and shows or hides the solo group from the state's ready flag. It also fills the player
 * name and formatted chip count from PreferenceManager. Property changes on the state arrive
 * through onFieldChange and set dirty bits that choose which updates run, and every click ends in
 * handler.onClickAction with the clicked view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.core.ActionClickListener;
import app.core.AppState;
import app.dialogs.DialogHelper;
import app.ui.listeners.ClickListener;
import io.gamestop.quavonia.R;
import io.utils.CircularImageView;
import io.utils.MagicTextView;
import io.utils.PreferenceManager;

public class ScrollMenuBindingImpl extends GameBinding implements app.ui.listeners.ClickListener.ClickTarget {

    public static final SparseIntArray sViewsWithIds;

    static {
        // version and scroll_view are looked up by ID into slots 17 and 18 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.version, 17);
        sViewsWithIds.put(R.id.scroll_view, 18);
    }

    public final android.view.View.OnClickListener profileImageClick;
    public final android.view.View.OnClickListener btnSoloPlayClick;
    public final android.view.View.OnClickListener rateBgClick;
    public final android.view.View.OnClickListener settingBtnClick;
    public final android.view.View.OnClickListener hintViewClick;
    public final android.view.View.OnClickListener btnSoloQuavoniaClick;
    public final android.view.View.OnClickListener btnPrivateTableClick;
    public final android.view.View.OnClickListener profileNameClick;
    public final android.view.View.OnClickListener profileFrameClick;
    public final android.view.View.OnClickListener btnQuavoniaPlayClick;
    public final android.view.View.OnClickListener dailybonusBgClick;
    public final android.view.View.OnClickListener ivChipBgClick;
    public final android.view.View.OnClickListener btnSoloBidwhistClick;
    public final android.view.View.OnClickListener btnPlayNowClick;
    /**
     * Bits are 0x1 for a new or wholly changed state, 0x2 for a new handler, 0x4 for state
     * property 26, 0x8 for property 3, 0x10 for property 15 and 0x20 for invalidateAll. The word
     * starts at all ones so bindings count as pending until the first pass.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Setters and onChangeTableState OR their bits in under the same lock, so a bit set during
        // a pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppState tableState = this.tableState;
        int soloGroupVisibility = 0;
        java.lang.String userName;
        java.lang.String chipsString;

        // 0x3d is every bit except 0x2. A new handler changes no view, since handleClick reads the
        // handler on each click.
        if ((dirtyFlags & 0x3dL) != 0) {
            // Mask 0x31 covers a new state, property 15 and invalidateAll, the cases that can
            // change ready. A null state counts as not ready.
            long readyFlags = dirtyFlags & 0x31L;
            if (readyFlags != 0) {
                boolean ready;
                if (tableState != null) {
                    ready = tableState.ready;
                } else {
                    ready = false;
                }
                if (readyFlags != 0) {
                    dirtyFlags |= ready ? 0x80L : 0x40L;
                }
                // When ready, visibility stays 0, which is View.VISIBLE.
                if (!ready) {
                    soloGroupVisibility = View.GONE;
                }
            }
            // The name comes from PreferenceManager rather than the state, which only has to be
            // non-null. Mask 0x25 covers a new state, property 26 or invalidateAll.
            userName = (dirtyFlags & 0x25L) != 0 && tableState != null ? PreferenceManager.getUserName() : null;
            // Mask 0x29 covers a new state, property 3 or invalidateAll. Example: a property 3
            // change sets 0x8, and 0x8 & 0x29 is nonzero, so the chip text is reformatted. Because
            // 0x8 & 0x25 and 0x8 & 0x31 are zero, the name and solo group are left as they are.
            chipsString = (dirtyFlags & 0x29L) != 0 && tableState != null ? DialogHelper.formatChips(PreferenceManager.getChips()) : null;
        } else {
            chipsString = null;
            userName = null;
        }
        // Only invalidateAll sets 0x20, so the fourteen listeners are attached once after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnPlayNow.setOnClickListener(btnPlayNowClick);
            this.btnPrivateTable.setOnClickListener(btnPrivateTableClick);
            this.btnQuavoniaPlay.setOnClickListener(btnQuavoniaPlayClick);
            this.btnSoloBidwhist.setOnClickListener(btnSoloBidwhistClick);
            this.btnSoloPlay.setOnClickListener(btnSoloPlayClick);
            this.btnSoloQuavonia.setOnClickListener(btnSoloQuavoniaClick);
            this.dailybonusBg.setOnClickListener(dailybonusBgClick);
            this.ivChipBg.setOnClickListener(ivChipBgClick);
            this.profileFrame.setOnClickListener(profileFrameClick);
            this.profileImage.setOnClickListener(profileImageClick);
            this.profileName.setOnClickListener(profileNameClick);
            this.rateBg.setOnClickListener(rateBgClick);
            this.settingBtn.setOnClickListener(settingBtnClick);
            this.hintView.setOnClickListener(hintViewClick);
        }
        // When the state is null, chipsString is null and that null is passed as the text.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.chipBtn, chipsString);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.profileName, userName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.soloGroup.setVisibility(soloGroupVisibility);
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
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setHandler(ActionClickListener handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setTableState(AppState tableState) {
        // Makes this binding the observer of the new state in local slot 0, replacing any earlier
        // registration, so the state's property changes reach onFieldChange.
        updateRegistration(0, tableState);
        this.tableState = tableState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same id setVariable uses for the table state.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Maps a state property id to a dirty bit: 0 to 0x1, 26 to 0x4, 3 to 0x8 and 15 to 0x10. Any
     * other id returns false, so the library requests no rebind for it.
     */
    public final boolean onChangeTableState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 26) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 3) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 15) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, registered in setTableState, is observed.
        if (localFieldId != 0) {
            return false;
        }
        // the only observed field is the table state
        return onChangeTableState(fieldId);
    }

    @Override
    public final void handleClick(int which, android.view.View view) {
        boolean handlerPresent_ = false;
        // Ids 1 to 14 match the ClickListener ids made in the constructor. Every case calls the
        // same handler, so only the clicked view tells it which control was pressed. A null
        // handler or an unknown id drops the click.
        switch(which) {
        case 1: {
            handlerPresent_ = (handler) != null;
            if (handlerPresent_) {
                handler.onClickAction(view);
            }
            break;
        }
        case 2: {
            handlerPresent_ = (handler) != null;
            if (handlerPresent_) {
                handler.onClickAction(view);
            }
            break;
        }
        case 3: {
            handlerPresent_ = (handler) != null;
            if (handlerPresent_) {
                handler.onClickAction(view);
            }
            break;
        }
        case 4: {
            handlerPresent_ = (handler) != null;
            if (handlerPresent_) {
                handler.onClickAction(view);
            }
            break;
        }
        case 5: {
            handlerPresent_ = (handler) != null;
            if (handlerPresent_) {
                handler.onClickAction(view);
            }
            break;
        }
        case 6: {
            handlerPresent_ = (handler) != null;
            if (handlerPresent_) {
                handler.onClickAction(view);
            }
            break;
        }
        case 7: {
            handlerPresent_ = (handler) != null;
            if (handlerPresent_) {
                handler.onClickAction(view);
            }
            break;
        }
        case 8: {
            handlerPresent_ = (handler) != null;
            if (handlerPresent_) {
                handler.onClickAction(view);
            }
            break;
        }
        case 9: {
            handlerPresent_ = (handler) != null;
            if (handlerPresent_) {
                handler.onClickAction(view);
            }
            break;
        }
        case 10: {
            handlerPresent_ = (handler) != null;
            if (handlerPresent_) {
                handler.onClickAction(view);
            }
            break;
        }
        case 11: {
            handlerPresent_ = (handler) != null;
            if (handlerPresent_) {
                handler.onClickAction(view);
            }
            break;
        }
        case 12: {
            handlerPresent_ = (handler) != null;
            if (handlerPresent_) {
                handler.onClickAction(view);
            }
            break;
        }
        case 13: {
            handlerPresent_ = (handler) != null;
            if (handlerPresent_) {
                handler.onClickAction(view);
            }
            break;
        }
        case 14: {
            handlerPresent_ = (handler) != null;
            if (handlerPresent_) {
                handler.onClickAction(view);
            }
            break;
        }
        default:
            break;
        }
    }

    public ScrollMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots, so indexes 0 to 18 are valid; the private constructor casts each slot to
        // the view type GameBinding expects in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ScrollMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[10]
            , (ImageView) bindings[16]
            , (ImageView) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[15]
            , (ImageView) bindings[11]
            , (MagicTextView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (CircularImageView) bindings[2]
            , (MagicTextView) bindings[3]
            , (ImageView) bindings[8]
            , (HorizontalScrollView) bindings[18]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (Group) bindings[13]
            , (MagicTextView) bindings[17]
            );
        // Each view bound here has its tag cleared once mapping is done.
        this.rateBg.setTag(null);
        this.settingBtn.setTag(null);
        this.hintView.setTag(null);
        this.soloGroup.setTag(null);
        this.dailybonusBg.setTag(null);
        this.ivChipBg.setTag(null);
        this.btnSoloPlay.setTag(null);
        this.btnSoloQuavonia.setTag(null);
        this.btnPrivateTable.setTag(null);
        this.btnQuavoniaPlay.setTag(null);
        this.btnSoloBidwhist.setTag(null);
        this.btnPlayNow.setTag(null);
        this.chipBtn.setTag(null);
        this.profileImage.setTag(null);
        this.profileName.setTag(null);
        this.profileFrame.setTag(null);
        this.mainFrame.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        profileImageClick = new ClickListener(this, 2);
        btnSoloPlayClick = new ClickListener(this, 13);
        rateBgClick = new ClickListener(this, 7);
        settingBtnClick = new ClickListener(this, 5);
        hintViewClick = new ClickListener(this, 6);
        btnSoloQuavoniaClick = new ClickListener(this, 10);
        btnPrivateTableClick = new ClickListener(this, 14);
        profileNameClick = new ClickListener(this, 3);
        profileFrameClick = new ClickListener(this, 1);
        btnQuavoniaPlayClick = new ClickListener(this, 12);
        dailybonusBgClick = new ClickListener(this, 8);
        ivChipBgClick = new ClickListener(this, 4);
        btnSoloBidwhistClick = new ClickListener(this, 11);
        btnPlayNowClick = new ClickListener(this, 9);
        // Queues the first pass, which attaches all fourteen listeners and reads the state.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 23 match the ids setTableState and setHandler notify; other ids return false,
        // and a value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setTableState((AppState) variable);
        } else if (23 == variableId) {
            setHandler((ActionClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
