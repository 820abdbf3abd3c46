/*
 * Binds the mode dialog to a GameSettings object, a click handler and a radio check listener.
 * Setters and observed property changes set bits in mDirtyFlags; executeBindings snapshots them,
 * decides from modeKey whether bid mode is active, then reads either pointLabels or targetPoints
 * for the five point buttons and dims and disables them outside bid mode. Clicks and check changes
 * go through listener objects built with a numeric id, which handleClick and handleCheckedChange
 * use to forward the event to whichever handler is set at that moment.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import app.core.ActionClickListener;
import app.core.GameSettings;
import app.ui.listeners.ClickListener;
import app.ui.listeners.RadioCheckListener;
import io.gamestop.quavonia.R;
import io.utils.MagicTextView;

public class QuavoniaModeBinding extends QuavoniaBindingBase implements ClickListener.ClickTarget, RadioCheckListener.CheckTarget {
    /**
     * Registers views at slots 11 to 17 of the 18-slot array built by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener mCallback2,mCallback4;
    /**
     * Bit 1 is the mode object, 2 the action handler, 4 the check listener, 8, 16, 32 and 64 the
     * mode's properties 24, 18, 8 and 7, and 128 rebinds everything; higher bits are set only on
     * the local copy in executeBindings.
     */
    public long mDirtyFlags;
    public final RadioGroup.OnCheckedChangeListener mCallback3,mCallback5;
    public final ConstraintLayout mboundView0;


    public QuavoniaModeBinding(DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 18, null, sViewsWithIds));
    }
    static {
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.mode, 12);
        sViewsWithIds.put(R.id.mode_bidQuavonia, 13);
        sViewsWithIds.put(R.id.mode_quavonia,14);
        sViewsWithIds.put(R.id.table_point, 15);
        sViewsWithIds.put(R.id.bet_text, 16);
        sViewsWithIds.put(R.id.seek_bar, 17);
    }
    private QuavoniaModeBinding(DataBindingComponent component, View view,Object[] object) {
        super(component,view,1,(MagicTextView)object[16],(MagicTextView)object[9],(ImageView)object[1],(MagicTextView)object[10],(TextView)object[12],(RadioButton)object[13],(RadioButton)object[14],(RadioButton)object[4],(RadioButton)object[5],(RadioButton)object[6],(RadioButton)object[7],(RadioButton)object[8],(RadioGroup)object[2],(RadioGroup)object[3],(SeekBar)object[17],(TextView)object[15],(MagicTextView)object[11]);
        this.mDirtyFlags = -1L;
        this.betValue.setTag(null);
        this.closeButton.setTag(null);
        this.createTable.setTag(null);
        // The root layout is not a parameter of the base constructor, so this class keeps it
        // itself.
        this.mboundView0 = (ConstraintLayout)object[0];
        this.mboundView0.setTag(null);
        this.point4.setTag(null);
        this.point5.setTag(null);
        this.point6.setTag(null);
        this.point7.setTag(null);
        this.point8.setTag(null);
        this.modeGroup.setTag(null);
        this.pointGroup.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each callback carries the id that handleClick or handleCheckedChange switches on: 1 for
        // the close button, 4 for create table, 2 for the mode group and 3 for the point group.
        this.mCallback4 = new ClickListener(this,1);
        this.mCallback2 = new ClickListener(this,4);
        this.mCallback5 = new RadioCheckListener(this,3);
        this.mCallback3 = new RadioCheckListener(this,2);
        invalidateAll();
    }

    @Override
    public void setActionHandler(ActionClickListener actionHandlerModel) {
        // Not registered for observation, so only calling this setter again replaces it; the click
        // callbacks read the field at click time.
        this.actionHandler = actionHandlerModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

     public void invalidateAll() {
        synchronized(this) {
            // 128 alone satisfies every mask tested in executeBindings (249, 185, 137, 193 and the
            // listener check on 128).
            this.mDirtyFlags = 128L;
        }
         requestRebind();
     }


    /**
     * Property 24 sets bit 8, which reaches both the alpha and enabled state (mask 137) and the
     * labels (mask 185); 18 and 8 only reach the labels; 7 only reaches the bet text (mask 193).
     * Other fields return false and cause no rebind.
     */
    public final boolean onChangeMode(int fieldId) {
        if(fieldId==0) {
            synchronized(this) {
                this.mDirtyFlags|=1;
                return true;
            }
        } else if(fieldId==24) {
            synchronized(this) {
                this.mDirtyFlags|=8;
                return true;
            }
        } else if(fieldId==18) {
            synchronized(this) {
                this.mDirtyFlags|=16;
                return true;
            }
        } else if(fieldId==8) {
            synchronized(this) {
                this.mDirtyFlags|=32;
                return true;
            }
        } else if(fieldId==7) {
            synchronized(this) {
                this.mDirtyFlags|=64;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMode(GameSettings model) {
        // Slot 0 observes the settings, so its property changes arrive as onFieldChange case 0.
        this.updateRegistration(0, model);
        this.modeModel=model;
        synchronized(this) {
            this.mDirtyFlags|=1;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setCheckedListener(RadioGroup.OnCheckedChangeListener checkedListenerModel) {
        this.checkedListener=checkedListenerModel;
        synchronized(this) {
            this.mDirtyFlags|=4;
        }

        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeMode(fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so changes made during the pass set bits for the next
        // one.
        synchronized(this) {
            dirtyFlags=this.mDirtyFlags;
            this.mDirtyFlags=0;
        }

        GameSettings model=this.modeModel;
        float pointAlpha = 0.0F;
        boolean pointsEnabled = false;
        boolean isBidwhistMode = false;
        String betString = null;

        if((dirtyFlags&249L)!=0) {
            if((dirtyFlags&185L)!=0) {
                // A null model or key counts as the non-bid mode.
                String modeModelModeKey = model!=null?model.modeKey:null;
                boolean modeKeyIsBidwhist = modeModelModeKey!=null && modeModelModeKey.equalsIgnoreCase("bidwhist_mode");
                if((dirtyFlags&137L)!=0) {
                    dirtyFlags=modeKeyIsBidwhist?dirtyFlags|512|524288:dirtyFlags|256|262144;
                }

                if((dirtyFlags&185L)!=0) {
                    // These bits choose the array read below: bid mode sets the pointLabels bits
                    // (2048, 8192, 32768, 131072, 2097152), other modes the targetPoints bits
                    // (1024, 4096, 16384, 65536, 1048576), so only one of the masks 2271232 and
                    // 1135616 matches.
                    dirtyFlags=modeKeyIsBidwhist?dirtyFlags|2048|8192|32768|131072|2097152:dirtyFlags|1024|4096|16384|65536|1048576;
                }

                isBidwhistMode = modeKeyIsBidwhist;
                // point options are only selectable in bid quavonia mode
                if((dirtyFlags&137L)!=0) {
                    // Outside bid mode the buttons are drawn at 40% opacity and disabled; in bid
                    // mode they are opaque and enabled.
                    pointAlpha = isBidwhistMode?1.0F:0.4F;
                    pointsEnabled = isBidwhistMode;
                }
            }

            // 193 is bits 1, 64 and 128, so only a new model, property 7 or a full rebind
            // refreshes the bet.
            if((dirtyFlags&193L)!=0 && model!=null) {
                betString = model.bet;
            }
        }

        String targetPoint8 = null;
        String targetPoint7 = null;
        String targetPoint5 = null;
        String targetPoint6 = null;
        String targetPoint4 = null;
        if ((dirtyFlags & 1135616L) != 0) {

            String[] targetPointsArray = model != null ? model.targetPoints : null;
            // getFromArray returns null for an index outside the array, so a shorter array leaves
            // the remaining buttons with null text; indexes 0 to 4 map to point4 through point8.
            targetPoint5 = (dirtyFlags & 1024L) != 0 && targetPointsArray != null ? getFromArray(targetPointsArray, 1) : null;
            targetPoint6 = (dirtyFlags & 65536L) != 0 && targetPointsArray != null ? getFromArray(targetPointsArray, 2) : null;
            targetPoint7 = (dirtyFlags & 16384L) != 0 && targetPointsArray != null ? getFromArray(targetPointsArray, 3) : null;
            targetPoint4 = (dirtyFlags & 1048576L) != 0 && targetPointsArray != null ? getFromArray(targetPointsArray, 0) : null;
            targetPoint8 = (dirtyFlags & 4096L) != 0 && targetPointsArray != null ? getFromArray(targetPointsArray, 4) : null;
        }

        String pointLabel7 = null;
        String pointLabel4 = null;
        String pointLabel8 = null;
        String pointLabel5 = null;
        String pointLabel6 = null;
        if ((dirtyFlags & 2271232L) != 0) {

            String[] pointLabelsArray = model != null ? model.pointLabels : null;
            pointLabel7 = (dirtyFlags & 32768L) != 0 && pointLabelsArray != null ? getFromArray(pointLabelsArray, 3) : null;
            pointLabel4 = (dirtyFlags & 2097152L) != 0 && pointLabelsArray != null ? getFromArray(pointLabelsArray, 0) : null;
            pointLabel8 = (dirtyFlags & 8192L) != 0 && pointLabelsArray != null ? getFromArray(pointLabelsArray, 4) : null;
            pointLabel5 = (dirtyFlags & 2048L) != 0 && pointLabelsArray != null ? getFromArray(pointLabelsArray, 1) : null;
            pointLabel6 = (dirtyFlags & 131072L) != 0 && pointLabelsArray != null ? getFromArray(pointLabelsArray, 2) : null;
        }


        // labels come from the bid quavonia set or the quavonia set depending on the mode
        long modeKeyDirtyFlags = dirtyFlags & 185L;
        String point5Text = null;
        String point6Text = null;
        String point7Text = null;
        String point8Text = null;
        String point4Text = null;
        if(modeKeyDirtyFlags!=0) {
            // Example: modeKey "BIDWHIST_MODE" matches case-insensitively, so point5 shows
            // pointLabels[1]; any other key shows targetPoints[1].
            point5Text = isBidwhistMode?pointLabel5:targetPoint5;
            point6Text = isBidwhistMode?pointLabel6:targetPoint6;
            point7Text = isBidwhistMode?pointLabel7:targetPoint7;
            point8Text = isBidwhistMode?pointLabel8:targetPoint8;
            point4Text = isBidwhistMode?pointLabel4:targetPoint4;
        }

        if (((dirtyFlags & 193L) != 0)) {
            TextViewBindingAdapter.setText(this.betValue, betString);
        }

        // Attached only on a full rebind; the listeners call the current handler fields, so later
        // setter calls need no reattachment.
        if ((dirtyFlags & 128L) != 0) {
            this.closeButton.setOnClickListener(this.mCallback4);
            this.createTable.setOnClickListener(this.mCallback2);
            this.modeGroup.setOnCheckedChangeListener(this.mCallback3);
            this.pointGroup.setOnCheckedChangeListener(this.mCallback5);
        }

        if((dirtyFlags & 137L)!=0) {
            // setAlpha sits behind the API level check, while setEnabled below runs on every
            // level.
            if(getBuildSdkInt() >= Build.VERSION_CODES.HONEYCOMB) {

                this.point4.setAlpha(pointAlpha);
                this.point5.setAlpha(pointAlpha);
                this.point6.setAlpha(pointAlpha);
                this.point7.setAlpha(pointAlpha);
                this.point8.setAlpha(pointAlpha);
            }
            this.point4.setEnabled(pointsEnabled);
            this.point5.setEnabled(pointsEnabled);
            this.point6.setEnabled(pointsEnabled);
            this.point7.setEnabled(pointsEnabled);
            this.point8.setEnabled(pointsEnabled);
        }

        if (modeKeyDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.point4, point4Text);
            TextViewBindingAdapter.setText(this.point5, point5Text);
            TextViewBindingAdapter.setText(this.point6, point6Text);
            TextViewBindingAdapter.setText(this.point7, point7Text);
            TextViewBindingAdapter.setText(this.point8, point8Text);
        }

    }
    @Override
    public final void handleClick(int localFieldId, View view) {
       switch (localFieldId) {
           case 1: {
                ActionClickListener actionHandlerModel = this.actionHandler;
                if(actionHandlerModel != null) {
                    actionHandlerModel.onClickAction(view);
                }
                break;
           }
           case 4: {
                ActionClickListener actionHandlerModel = this.actionHandler;
                if(actionHandlerModel != null) {
                    actionHandlerModel.onClickAction(view);
                }
                break;
           }
       }


   }

    /**
     * Both groups report to the same listener, which can tell mode changes from point changes only
     * by the group argument.
     */
    public final void handleCheckedChange(int localFieldId, RadioGroup group, int checkedId) {
        switch(localFieldId) {
            case 2: {

                RadioGroup.OnCheckedChangeListener checkedListenerModel = checkedListener;
                if(checkedListenerModel != null) {
                    checkedListenerModel.onCheckedChanged(group, checkedId);
                }
                break;
            }
            case 3: {

                RadioGroup.OnCheckedChangeListener checkedListenerModel = checkedListener;
                if(checkedListenerModel != null) {
                    checkedListenerModel.onCheckedChanged(group, checkedId);
                }
                break;
            }
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 14, 19 and 20 match the values the three setters pass to notifyPropertyChanged; any
        // other id returns false.
        if (14 == variableId) {
            setMode((GameSettings) variable);
        } else if (19 == variableId) {
            setActionHandler((ActionClickListener) variable);
        } else if (20 == variableId) {
            setCheckedListener((RadioGroup.OnCheckedChangeListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
