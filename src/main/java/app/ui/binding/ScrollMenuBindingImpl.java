package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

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
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.version, 17);
        sViewsWithIds.put(R.id.scroll_view, 18);
    }

    public final android.view.View.OnClickListener mAndroidOnClickAvatarImageAppsFunctionsAppsFunctionAction;
    public final android.view.View.OnClickListener mAndroidOnClickBottomIconAppsFunctionsAppsFunctionAction;
    public final android.view.View.OnClickListener mAndroidOnClickCardIcon1AppsFunctionsAppsFunctionAction;
    public final android.view.View.OnClickListener mAndroidOnClickCardIcon2AppsFunctionsAppsFunctionAction;
    public final android.view.View.OnClickListener mAndroidOnClickCardIcon3AppsFunctionsAppsFunctionAction;
    public final android.view.View.OnClickListener mAndroidOnClickCenterIconAppsFunctionsAppsFunctionAction;
    public final android.view.View.OnClickListener mAndroidOnClickLeftIconAppsFunctionsAppsFunctionAction;
    public final android.view.View.OnClickListener mAndroidOnClickNameTextAppsFunctionsAppsFunctionAction;
    public final android.view.View.OnClickListener mAndroidOnClickPlayerIconAppsFunctionsAppsFunctionAction;
    public final android.view.View.OnClickListener mAndroidOnClickRightIconAppsFunctionsAppsFunctionAction;
    public final android.view.View.OnClickListener mAndroidOnClickTableIcon1AppsFunctionsAppsFunctionAction;
    public final android.view.View.OnClickListener mAndroidOnClickTableIcon2AppsFunctionsAppsFunctionAction;
    public final android.view.View.OnClickListener mAndroidOnClickTopIconAppsFunctionsAppsFunctionAction;
    public final android.view.View.OnClickListener mAndroidOnClickTrumpIconAppsFunctionsAppsFunctionAction;
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppState tableState = this.tableState;
        int tableStateReadyCardGroupAndroidVisibility = 0;
        java.lang.String tableStateGameUserNickName;
        java.lang.String formatChipsPreferenceManagerScoreSetting;

        if ((dirtyFlags & 0x3dL) != 0) {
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
                if (!ready) {
                    tableStateReadyCardGroupAndroidVisibility = View.GONE;
                }
            }
            tableStateGameUserNickName = (dirtyFlags & 0x25L) != 0 && tableState != null ? PreferenceManager.getUserName() : null;
            formatChipsPreferenceManagerScoreSetting = (dirtyFlags & 0x29L) != 0 && tableState != null ? DialogHelper.formatChips(PreferenceManager.getChips()) : null;
        } else {
            formatChipsPreferenceManagerScoreSetting = null;
            tableStateGameUserNickName = null;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.trumpIcon.setOnClickListener(mAndroidOnClickTrumpIconAppsFunctionsAppsFunctionAction);
            this.leftIcon.setOnClickListener(mAndroidOnClickLeftIconAppsFunctionsAppsFunctionAction);
            this.rightIcon.setOnClickListener(mAndroidOnClickRightIconAppsFunctionsAppsFunctionAction);
            this.topIcon.setOnClickListener(mAndroidOnClickTopIconAppsFunctionsAppsFunctionAction);
            this.bottomIcon.setOnClickListener(mAndroidOnClickBottomIconAppsFunctionsAppsFunctionAction);
            this.centerIcon.setOnClickListener(mAndroidOnClickCenterIconAppsFunctionsAppsFunctionAction);
            this.tableIcon1.setOnClickListener(mAndroidOnClickTableIcon1AppsFunctionsAppsFunctionAction);
            this.tableIcon2.setOnClickListener(mAndroidOnClickTableIcon2AppsFunctionsAppsFunctionAction);
            this.playerIcon.setOnClickListener(mAndroidOnClickPlayerIconAppsFunctionsAppsFunctionAction);
            this.avatarImage.setOnClickListener(mAndroidOnClickAvatarImageAppsFunctionsAppsFunctionAction);
            this.nameText.setOnClickListener(mAndroidOnClickNameTextAppsFunctionsAppsFunctionAction);
            this.cardIcon1.setOnClickListener(mAndroidOnClickCardIcon1AppsFunctionsAppsFunctionAction);
            this.cardIcon2.setOnClickListener(mAndroidOnClickCardIcon2AppsFunctionsAppsFunctionAction);
            this.cardIcon3.setOnClickListener(mAndroidOnClickCardIcon3AppsFunctionsAppsFunctionAction);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.pointsText, (CharSequence) formatChipsPreferenceManagerScoreSetting);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.nameText, (CharSequence) tableStateGameUserNickName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.cardGroup.setVisibility(tableStateReadyCardGroupAndroidVisibility);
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
    public void setHandler(ActionClickListener Handler) {
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setTableState(AppState TableState) {
        updateRegistration(0, TableState);
        this.tableState = TableState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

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
        if (localFieldId != 0) {
            return false;
        }
        // the only observed field is the table state
        AppState observedState = (AppState) object;
        return onChangeTableState(fieldId);
    }

    @Override
    public final void handleClick(int which, android.view.View view) {
        boolean handlerPresent_ = false;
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
        this.cardIcon1.setTag(null);
        this.cardIcon2.setTag(null);
        this.cardIcon3.setTag(null);
        this.cardGroup.setTag(null);
        this.tableIcon1.setTag(null);
        this.tableIcon2.setTag(null);
        this.bottomIcon.setTag(null);
        this.centerIcon.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.topIcon.setTag(null);
        this.trumpIcon.setTag(null);
        this.pointsText.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.playerIcon.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mAndroidOnClickAvatarImageAppsFunctionsAppsFunctionAction = new ClickListener(this, 2);
        mAndroidOnClickBottomIconAppsFunctionsAppsFunctionAction = new ClickListener(this, 13);
        mAndroidOnClickCardIcon1AppsFunctionsAppsFunctionAction = new ClickListener(this, 7);
        mAndroidOnClickCardIcon2AppsFunctionsAppsFunctionAction = new ClickListener(this, 5);
        mAndroidOnClickCardIcon3AppsFunctionsAppsFunctionAction = new ClickListener(this, 6);
        mAndroidOnClickCenterIconAppsFunctionsAppsFunctionAction = new ClickListener(this, 10);
        mAndroidOnClickLeftIconAppsFunctionsAppsFunctionAction = new ClickListener(this, 14);
        mAndroidOnClickNameTextAppsFunctionsAppsFunctionAction = new ClickListener(this, 3);
        mAndroidOnClickPlayerIconAppsFunctionsAppsFunctionAction = new ClickListener(this, 1);
        mAndroidOnClickRightIconAppsFunctionsAppsFunctionAction = new ClickListener(this, 12);
        mAndroidOnClickTableIcon1AppsFunctionsAppsFunctionAction = new ClickListener(this, 8);
        mAndroidOnClickTableIcon2AppsFunctionsAppsFunctionAction = new ClickListener(this, 4);
        mAndroidOnClickTopIconAppsFunctionsAppsFunctionAction = new ClickListener(this, 11);
        mAndroidOnClickTrumpIconAppsFunctionsAppsFunctionAction = new ClickListener(this, 9);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
