/*
 * Binds the profile panel to two observables. An ImageLoaderHolder gates a refresh of stats read
 * from PreferenceManager, and an AppState's editing flag and properties drive the name editor and
 * chip count. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits, computes only the values whose bits are
 * set and pushes them into the views. Bit 1 is uiState, bits 2 to 16 are the view model and its
 * watched properties, and 32 means rebind everything.
 */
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
    /**
     * Maps ids of views to slots 14 to 31 of the array that mapBindings fills; slots 0 to 13 are
     * left to mapBindings to fill from the views' tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final InverseBindingListener nameEditTextAttrChanged;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 32, the
     * rebind-everything bit.
     */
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
        // 32 is the size of the array mapBindings returns, one past the highest index (31)
        // registered above.
        this(component,view,mapBindings(component, view, 32, null, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent component,View view,Object[] bindings) {
        // Each cast slot must line up with the superclass constructor's parameter order, which
        // decides the field each position becomes.
        super(component,view,2,(MagicTextView)bindings[26],(MagicTextView)bindings[27],(MagicTextView)bindings[6],(MagicTextView)bindings[22],(MagicTextView)bindings[23],(MagicTextView)bindings[4],(MagicTextView)bindings[28],(MagicTextView)bindings[29],(MagicTextView)bindings[7],(MagicTextView)bindings[20],(MagicTextView)bindings[24],(MagicTextView)bindings[25],(MagicTextView)bindings[5],(MagicTextView)bindings[17],(ImageView)bindings[31],(ImageView)bindings[14],(MagicTextView)bindings[3],(EditText)bindings[2],(ImageView)bindings[18],(ImageView)bindings[19],(ConstraintLayout)bindings[0],(MagicTextView)bindings[15],(TextView)bindings[13],(MagicTextView)bindings[30],(MagicTextView)bindings[12],(CircularImageView)bindings[16],(MagicTextView)bindings[1],(MagicTextView)bindings[10],(MagicTextView)bindings[8],(MagicTextView)bindings[11],(MagicTextView)bindings[21],(MagicTextView)bindings[9]);
        // Removes the tags that were used to locate these views while mapBindings built the array.
        this.bidQuavoniaBostons.setTag(null);
        this.bidQuavoniaPlayed.setTag(null);
        this.bidQuavoniaWinRatio.setTag(null);
        this.bidQuavoniaWins.setTag(null);
        this.editName.setTag(null);
        this.nameEdit.setTag(null);
        this.profileLayout.setTag(null);
        this.uniqueIdText.setTag(null);
        this.chipsText.setTag(null);
        this.nameText.setTag(null);
        this.quavoniaBostons.setTag(null);
        this.quavoniaPlayed.setTag(null);
        this.quavoniaWinRatio.setTag(null);
        this.quavoniaWins.setTag(null);
        // Registers this binding on the root view so the library can return it from that view
        // later.
        view.setTag(androidx.databinding.library.R.id.dataBinding,this);
        // Created before invalidateAll because the first full pass, triggered by bit 32, attaches
        // this listener to nameEdit.
        this.nameEditTextAttrChanged = new IndexedBinding(this,1);
        invalidateAll();
    }

    @Override
    public void setUiState(ImageLoaderHolder uiState) {
        // Slot 0 observes uiState, so its property changes arrive as onFieldChange case 0; an
        // earlier object in that slot is unregistered.
        updateRegistration(0, uiState);
        this.uiState=uiState;
        synchronized(this) {
            this.mDirtyFlags|=1;
        }

        // 22 is the id that setVariable routes here, so observers of this binding learn which
        // variable changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags!=0;
        }
    }

    /**
     * Only a whole-object notification (fieldId 0) marks uiState dirty; a change to a single
     * property returns false and schedules no rebind.
     */
    public final boolean onChangeUiState(int fieldId) {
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
            // Assigns rather than ORs: bit 32 alone satisfies every mask in executeBindings (33,
            // 38, 42, 50, 62), so other bits add nothing.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }
    /**
     * Each watched property has its own bit so executeBindings refreshes only its part: 9 sets 4
     * (edit mode), 26 sets 8 (user name), 3 sets 16 (chip count), and 0 sets 2, which refreshes
     * all three.
     */
    public final boolean onChangeViewModel(int fieldId) {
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
        // Slot 1 observes the view model; its callbacks come back as onFieldChange case 1.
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
                return this.onChangeUiState(fieldId);
            }
            case 1: {
                return this.onChangeViewModel(fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String quavoniaWinsString;
        String bidQuavoniaBostonsString;
        String bidQuavoniaPlayedString;
        String bidQuavoniaWinRatioString;
        String bidQuavoniaWinsString;
        String quavoniaWinRatioString;
        String quavoniaPlayedString;
        String uniqueIdString;
        String quavoniaBostonsString;
        int uniqueIdVisibility;
        long dirtyFlags;
        // Reading and zeroing the flags under the lock means a change arriving while views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags=this.mDirtyFlags;
            this.mDirtyFlags=0;
        }

        ImageLoaderHolder uiState=this.uiState;
        AppState viewModel=this.viewModel;
        // 33 is bit 1 (uiState) plus bit 32 (everything).
        long uiStateDirtyFlags=dirtyFlags&33;
        if(uiStateDirtyFlags!=0) {
            // uiState is not read beyond this check; it only decides whether the stats are loaded
            // from PreferenceManager.
            if(uiState!=null) {
                //get unique id of the user
                if(PreferenceManager.preferences.getString("unique_id","").length()>0){
                    uniqueIdString= new StringBuilder("UID :- ").append(PreferenceManager.preferences.getString("unique_id","")).toString();
                } else {
                    uniqueIdString = "";
                }

                bidQuavoniaBostonsString = String.valueOf(PreferenceManager.getBidQuavoniaBostons());
                quavoniaPlayedString =String.valueOf(PreferenceManager.getQuavoniaPlayed());
                if(PreferenceManager.getQuavoniaWins()!=0) {
                    // Integer percentage, truncated: 7 wins of 20 played gives 700 / 20 = 35,
                    // shown as 35%, and 1 of 3 gives 33.
                    quavoniaWinRatioString = String.valueOf((PreferenceManager.getQuavoniaWins()* 100) / PreferenceManager.getQuavoniaPlayed());
                } else {
                    quavoniaWinRatioString = "0";
                }
                bidQuavoniaWinsString =String.valueOf(PreferenceManager.getBidQuavoniaWins());
                if(PreferenceManager.getBidQuavoniaWins()!=0){
                    // Same truncated percentage, computed from the bid counters.
                    bidQuavoniaWinRatioString =String.valueOf((PreferenceManager.getBidQuavoniaWins()*100)/PreferenceManager.getBidQuavoniaPlayed());
                }else {
                    bidQuavoniaWinRatioString ="0";
                }
                quavoniaBostonsString=String.valueOf(PreferenceManager.getQuavoniaBostons());
                bidQuavoniaPlayedString =String.valueOf(PreferenceManager.getBidQuavoniaPlayed());
                quavoniaWinsString =String.valueOf(PreferenceManager.getQuavoniaWins());
            } else {
                uniqueIdString =null;
                bidQuavoniaWinRatioString =null;
                quavoniaPlayedString =null;
                quavoniaWinRatioString =null;
                bidQuavoniaWinsString =null;
                bidQuavoniaBostonsString =null;
                quavoniaBostonsString =null;
                bidQuavoniaPlayedString =null;
                quavoniaWinsString =null;
            }

            boolean uniqueIdEmpty = TextUtils.isEmpty(uniqueIdString);
            // The percent sign is appended after the branch, so the "0" fallback is shown as 0%.
            quavoniaWinRatioString = quavoniaWinRatioString + "%";
            bidQuavoniaWinRatioString = bidQuavoniaWinRatioString + "%";
            if(uiStateDirtyFlags!=0) {
                dirtyFlags=uniqueIdEmpty?dirtyFlags|128:dirtyFlags|64;
            }

            // hide the id line when no unique id is stored
            uniqueIdVisibility =uniqueIdEmpty?8:0;
        } else {
            bidQuavoniaWinRatioString=null;
            uniqueIdString=null;
            bidQuavoniaBostonsString=null;
            quavoniaWinRatioString=null;
            quavoniaPlayedString=null;
            quavoniaBostonsString=null;
            bidQuavoniaWinsString=null;
            bidQuavoniaPlayedString=null;
            quavoniaWinsString=null;
            uniqueIdVisibility=0;
        }

        String editNameLabel = null;
        String chipsString=null;
        String userName=null;
        int nameEditVisibility = 0;
        int nameTextVisibility = 0;
        // 62 covers bits 2, 4, 8, 16 and 32, every view model bit; the inner masks narrow it for
        // each value.
        if((dirtyFlags&62)!=0) {
            if((dirtyFlags&50)!=0 && viewModel!=null) {
                // 50 is bits 2, 16 and 32; the count itself comes from PreferenceManager, and
                // viewModel only has to be non-null.
                chipsString = DialogHelper.formatChips(PreferenceManager.getChips());
            }

            if((dirtyFlags&38)!=0) {
                // A null view model counts as not editing.
                boolean editing = viewModel!=null?viewModel.editing:false;
                if((dirtyFlags&38)!=0) {
                    dirtyFlags=dirtyFlags|(editing?512|2048|8192:256|1024|4096);
                }

                editNameLabel=editing?"Save":"Edit Name";
                // 4 is INVISIBLE rather than GONE, so the hidden view keeps its space and the
                // layout does not shift when switching modes.
                nameEditVisibility = editing?0:4;
                nameTextVisibility = editing?4:0;
            }

            if((dirtyFlags&42)!=0 && viewModel!=null) {
                // 42 is bits 2, 8 and 32.
                userName = PreferenceManager.getUserName();
            }
        }

        // Uses the same mask as the computation above, so these views are only written in a pass
        // that produced fresh values.
        if((dirtyFlags&33)!=0) {
            TextViewBindingAdapter.setText(this.bidQuavoniaBostons, bidQuavoniaBostonsString);
            TextViewBindingAdapter.setText(this.bidQuavoniaPlayed, bidQuavoniaPlayedString);
            TextViewBindingAdapter.setText(this.bidQuavoniaWinRatio, bidQuavoniaWinRatioString);
            TextViewBindingAdapter.setText(this.bidQuavoniaWins, bidQuavoniaWinsString);
            TextViewBindingAdapter.setText(this.uniqueIdText, uniqueIdString);
            this.uniqueIdText.setVisibility(uniqueIdVisibility);
            TextViewBindingAdapter.setText(this.quavoniaBostons, quavoniaBostonsString);
            TextViewBindingAdapter.setText(this.quavoniaPlayed, quavoniaPlayedString);
            TextViewBindingAdapter.setText(this.quavoniaWinRatio, quavoniaWinRatioString);
            TextViewBindingAdapter.setText(this.quavoniaWins, quavoniaWinsString);
        }

        if((dirtyFlags&38)!=0) {
            TextViewBindingAdapter.setText(this.editName, editNameLabel);
            this.nameEdit.setVisibility(nameEditVisibility);
            this.nameText.setVisibility(nameTextVisibility);
        }

        if((dirtyFlags&42)!=0) {
            // The editor and the read-only label receive the same name, so entering edit mode
            // starts from the stored value.
            TextViewBindingAdapter.setText(this.nameEdit, userName);
            TextViewBindingAdapter.setText(this.nameText, userName);
        }

        // Bit 32 is set only by invalidateAll, so the watcher is attached on the first pass and on
        // each later full invalidation.
        if((dirtyFlags&32)!=0) {
            // replace any previously attached text watcher with the current one
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.nameEditTextAttrChanged);
        }

        if((dirtyFlags&50)!=0) {
            TextViewBindingAdapter.setText(this.chipsText, chipsString);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout has no variable for, so callers can tell the value was
        // ignored.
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
