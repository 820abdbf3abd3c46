package app.ui.binding;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.core.AppState;
import app.core.ImageLoaderHolder;
import app.ui.listeners.IndexedBinding;
import app.dialogs.DialogHelper;
import io.gamestop.quavonia.R;
import io.utils.CircularImageView;
import io.utils.MagicTextView;
import io.utils.PreferenceManager;

public class ProfileBinding extends BaseTableLayoutBinding implements IndexedBinding.RefTarget {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final InverseBindingListener mAndroidTextEtProfileImageAndroidTextAttrChanged;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.close,14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.user_image, 16);
        sViewsWithIds.put(R.id.change_profile, 17);
        sViewsWithIds.put(R.id.lin3, 18);
        sViewsWithIds.put(R.id.lin_datails11,19);
        sViewsWithIds.put(R.id.bid_quavonia_title, 20);
        sViewsWithIds.put(R.id.quavonia_title, 21);
        sViewsWithIds.put(R.id.bid_quavonia_game, 22);
        sViewsWithIds.put(R.id.bid_quavonia_game_com, 23);
        sViewsWithIds.put(R.id.bid_quavonia_win, 24);
        sViewsWithIds.put(R.id.bid_quavonia_win_com, 25);
        sViewsWithIds.put(R.id.bid_quavonia_boston, 26);
        sViewsWithIds.put(R.id.bid_quavonia_boston_com, 27);
        sViewsWithIds.put(R.id.bid_quavonia_success_ratio, 28);
        sViewsWithIds.put(R.id.bid_quavonia_success_ratio_com, 29);
        sViewsWithIds.put(R.id.txt_chips, 30);
        sViewsWithIds.put(R.id.chips_icon,31);
    }

    public ProfileBinding(DataBindingComponent component,View view) {
        this(component,view,mapBindings(component, view, 32, null, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent component,View view,Object[] bindings) {
        super(component,view,2,(MagicTextView)bindings[26],(MagicTextView)bindings[27],(MagicTextView)bindings[6],(MagicTextView)bindings[22],(MagicTextView)bindings[23],(MagicTextView)bindings[4],(MagicTextView)bindings[28],(MagicTextView)bindings[29],(MagicTextView)bindings[7],(MagicTextView)bindings[20],(MagicTextView)bindings[24],(MagicTextView)bindings[25],(MagicTextView)bindings[5],(MagicTextView)bindings[17],(ImageView)bindings[31],(ImageView)bindings[14],(MagicTextView)bindings[3],(EditText)bindings[2],(ImageView)bindings[18],(ImageView)bindings[19],(ConstraintLayout)bindings[0],(MagicTextView)bindings[15],(TextView)bindings[13],(MagicTextView)bindings[30],(MagicTextView)bindings[12],(CircularImageView)bindings[16],(MagicTextView)bindings[1],(MagicTextView)bindings[10],(MagicTextView)bindings[8],(MagicTextView)bindings[11],(MagicTextView)bindings[21],(MagicTextView)bindings[9]);
        this.betGet.setTag(null);
        this.bottomUserBidLinear.setTag(null);
        this.bottomUserDealer.setTag(null);
        this.bottomUserImage.setTag(null);
        this.cardDeck.setTag(null);
        this.cardsFrame.setTag(null);
        this.bottomCardLayout.setTag(null);
        this.winnerText.setTag(null);
        this.winnerDescription.setTag(null);
        this.topUserName.setTag(null);
        this.topUserBidText.setTag(null);
        this.topUserInfoText.setTag(null);
        this.topUserHandsText.setTag(null);
        this.topUserBootAmount.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding,this);
        this.mAndroidTextEtProfileImageAndroidTextAttrChanged = new IndexedBinding(this,1);
        invalidateAll();
    }

    @Override
    public void setUiState(ImageLoaderHolder uiState) {
        updateRegistration(0, uiState);
        this.uiState=uiState;
        synchronized(this) {
            this.mDirtyFlags|=1;
        }

        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags!=0;
        }
    }

    public final boolean onProfileChanged(int fieldId) {
        if(fieldId==0) {
            synchronized(this) {
                this.mDirtyFlags|=1;
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }
    public final boolean onEditStateChanged(int fieldId) {
        if(fieldId==0) {
            synchronized(this) {
                this.mDirtyFlags|=2;
                return true;
            }
        } else if(fieldId==9) {
            synchronized(this) {
                this.mDirtyFlags|=4;
                return true;
            }
        } else if(fieldId==26) {
            synchronized(this) {
                this.mDirtyFlags|=8;
                return true;
            }
        } else if(fieldId==3) {
            synchronized(this) {
                this.mDirtyFlags|=16;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AppState viewModel) {
        this.updateRegistration(1, viewModel);
        this.viewModel=viewModel;
        synchronized(this) {
            this.mDirtyFlags|=2;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onProfileChanged(fieldId);
            }
            case 1: {
                return this.onEditStateChanged(fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String stuff6;
        String stuff5;
        String stuff4;
        String stuff3;
        String stuff2;
        String stuff1;
        String stuff0;
        String string6;
        String string7;
        int wallet;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags=this.mDirtyFlags;
            this.mDirtyFlags=0;
        }

        ImageLoaderHolder uiState=this.uiState;
        AppState viewModel=this.viewModel;
        long dirtyFlags2=dirtyFlags&33;
        if(dirtyFlags2!=0) {
            if(uiState!=null) {
                //get unique id of the user
                if(PreferenceManager.preferences.getString("unique_id","").length()>0){
                    string6= new StringBuilder("UID :- ").append(PreferenceManager.preferences.getString("unique_id","")).toString();
                } else {
                    string6 = "";
                }

                stuff5 = String.valueOf(PreferenceManager.getBidQuavoniaBostons());
                stuff0 =String.valueOf(PreferenceManager.getQuavoniaPlayed());
                if(PreferenceManager.getQuavoniaWins()!=0) {
                    stuff1 = String.valueOf((PreferenceManager.getQuavoniaWins()* 100) / PreferenceManager.getQuavoniaPlayed());
                } else {
                    stuff1 = "0";
                }
                stuff2 =String.valueOf(PreferenceManager.getBidQuavoniaWins());
                if(PreferenceManager.getBidQuavoniaWins()!=0){
                    stuff3 =String.valueOf((PreferenceManager.getBidQuavoniaWins()*100)/PreferenceManager.getBidQuavoniaPlayed());
                }else {
                    stuff3 ="0";
                }
                string7=String.valueOf(PreferenceManager.getQuavoniaBostons());
                stuff4 =String.valueOf(PreferenceManager.getBidQuavoniaPlayed());
                stuff6 =String.valueOf(PreferenceManager.getQuavoniaWins());
            } else {
                string6 =null;
                stuff3 =null;
                stuff0 =null;
                stuff1 =null;
                stuff2 =null;
                stuff5 =null;
                string7 =null;
                stuff4 =null;
                stuff6 =null;
            }

            boolean isEditableNullVmEditableGetBoolean00 = TextUtils.isEmpty(string6);
            stuff1 = stuff1 + "%";
            stuff3 = stuff3 + "%";
            if(dirtyFlags2!=0) {
                dirtyFlags=isEditableNullVmEditableGetBoolean00?dirtyFlags|128:dirtyFlags|64;
            }

            // hide the id line when no unique id is stored
            wallet =isEditableNullVmEditableGetBoolean00?8:0;
        } else {
            stuff3=null;
            string6=null;
            stuff5=null;
            stuff1=null;
            stuff0=null;
            string7=null;
            stuff2=null;
            stuff4=null;
            stuff6=null;
            wallet=0;
        }

        String string3 = null;
        String string2=null;
        String string4=null;
        int desk = 0;
        int other = 0;
        if((dirtyFlags&62)!=0) {
            if((dirtyFlags&50)!=0 && viewModel!=null) {
                string2 = DialogHelper.formatChips(PreferenceManager.getChips());
            }

            if((dirtyFlags&38)!=0) {
                boolean isEditableNullVmEditableGetBoolean1 = viewModel!=null?viewModel.loading:false;
                if((dirtyFlags&38)!=0) {
                    dirtyFlags=dirtyFlags|(isEditableNullVmEditableGetBoolean1?512|2048|8192:256|1024|4096);
                }

                string3=isEditableNullVmEditableGetBoolean1?"Save":"Edit Name";
                desk = isEditableNullVmEditableGetBoolean1?0:4;
                other = isEditableNullVmEditableGetBoolean1?4:0;
            }

            if((dirtyFlags&42)!=0 && viewModel!=null) {
                string4 = PreferenceManager.getUserName();
            }
        }

        if((dirtyFlags&33)!=0) {
            TextViewBindingAdapter.setText((TextView) this.betGet, (CharSequence) stuff5);
            TextViewBindingAdapter.setText((TextView) this.bottomUserBidLinear, (CharSequence) stuff4);
            TextViewBindingAdapter.setText((TextView) this.bottomUserDealer, (CharSequence) stuff3);
            TextViewBindingAdapter.setText((TextView) this.bottomUserImage, (CharSequence) stuff2);
            TextViewBindingAdapter.setText(this.winnerText, (CharSequence) string6);
            this.winnerText.setVisibility(wallet);
            TextViewBindingAdapter.setText((TextView) this.topUserBidText, (CharSequence) string7);
            TextViewBindingAdapter.setText((TextView) this.topUserInfoText, (CharSequence) stuff0);
            TextViewBindingAdapter.setText((TextView) this.topUserHandsText, (CharSequence) stuff1);
            TextViewBindingAdapter.setText((TextView) this.topUserBootAmount, (CharSequence) stuff6);
        }

        if((dirtyFlags&38)!=0) {
            TextViewBindingAdapter.setText((TextView) this.cardDeck, (CharSequence) string3);
            this.cardsFrame.setVisibility(desk);
            this.topUserName.setVisibility(other);
        }

        if((dirtyFlags&42)!=0) {
            TextViewBindingAdapter.setText((TextView) this.cardsFrame, (CharSequence) string4);
            TextViewBindingAdapter.setText((TextView) this.topUserName, (CharSequence) string4);
        }

        if((dirtyFlags&32)!=0) {
            // replace any previously attached text watcher with the current one
            TextViewBindingAdapter.setTextWatcher(this.cardsFrame, null, null, null, this.mAndroidTextEtProfileImageAndroidTextAttrChanged);
        }

        if((dirtyFlags&50)!=0) {
            TextViewBindingAdapter.setText((TextView) this.winnerDescription, (CharSequence) string2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((AppState) variable);
        } else if (22 == variableId) {
            setUiState((ImageLoaderHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
