package app.ui.binding;

import androidx.databinding.DataBindingComponent;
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
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener mCallback2,mCallback4;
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
        this.doneText.setTag((Object)null);
        this.backButton.setTag((Object)null);
        this.doneButton.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout)object[0];
        this.mboundView0.setTag((Object)null);
        this.bidQuavoniaRadio2.setTag((Object)null);
        this.quavoniaRadio2.setTag((Object)null);
        this.bidQuavoniaRadio3Radio.setTag((Object)null);
        this.quavoniaRadio3.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.modeGroup.setTag((Object)null);
        this.tableGroup.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback4 = new ClickListener(this,1);
        this.mCallback2 = new ClickListener(this,4);
        this.mCallback5 = new RadioCheckListener(this,3);
        this.mCallback3 = new RadioCheckListener(this,2);
        invalidateAll();
    }

    @Override
    public void setActionHandler(ActionClickListener actionHandlerModel) {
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
            this.mDirtyFlags = 128L;
        }
         requestRebind();
     }


    public final boolean onEditModeChanged(int fieldId) {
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
                return this.onEditModeChanged(fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags=this.mDirtyFlags;
            this.mDirtyFlags=0;
        }

        GameSettings model=this.modeModel;
        float bid4 = 0.0F;
        boolean modeModelPiecePoints0IsEmpty = false;
        boolean bid1 = false;
        String modeModelMode = null;

        if((dirtyFlags&249L)!=0) {
            if((dirtyFlags&185L)!=0) {
                String modeModelModeKey = model!=null?model.modeKey:null;
                boolean modeModelModeKeyStartsWithYourGameBackground = modeModelModeKey!=null && modeModelModeKey.equalsIgnoreCase("bidwhist_mode");
                if((dirtyFlags&137L)!=0) {
                    dirtyFlags=modeModelModeKeyStartsWithYourGameBackground?dirtyFlags|512|524288:dirtyFlags|256|262144;
                }

                if((dirtyFlags&185L)!=0) {
                    dirtyFlags=modeModelModeKeyStartsWithYourGameBackground?dirtyFlags|2048|8192|32768|131072|2097152:dirtyFlags|1024|4096|16384|65536|1048576;
                }

                bid1 = modeModelModeKeyStartsWithYourGameBackground;
                // point options are only selectable in bid quavonia mode
                if((dirtyFlags&137L)!=0) {
                    bid4 = bid1?1.0F:0.4F;
                    modeModelPiecePoints0IsEmpty = bid1;
                }
            }

            if((dirtyFlags&193L)!=0 && model!=null) {
                modeModelMode = model.mode;
            }
        }

        String stuff2 = null;
        String stuff3 = null;
        String stuff4 = null;
        String stuff5 = null;
        String stuff7 = null;
        if ((dirtyFlags & 1135616L) != 0) {

            String[] model1 = model != null ? model.playerCounts : null;
            stuff4 = (dirtyFlags & 1024L) != 0 && model1 != null ? getFromArray(model1, 1) : null;
            stuff5 = (dirtyFlags & 65536L) != 0 && model1 != null ? getFromArray(model1, 2) : null;
            stuff3 = (dirtyFlags & 16384L) != 0 && model1 != null ? getFromArray(model1, 3) : null;
            stuff7 = (dirtyFlags & 1048576L) != 0 && model1 != null ? getFromArray(model1, 0) : null;
            stuff2 = (dirtyFlags & 4096L) != 0 && model1 != null ? getFromArray(model1, 4) : null;
        }

        String stuff0 = null;
        String stuff1 = null;
        String desk2 = null;
        String desk5 = null;
        String wallet = null;
        if ((dirtyFlags & 2271232L) != 0) {

            String[] someArray1 = model != null ? model.pointLabels : null;
            stuff0 = (dirtyFlags & 32768L) != 0 && someArray1 != null ? getFromArray(someArray1, 3) : null;
            stuff1 = (dirtyFlags & 2097152L) != 0 && someArray1 != null ? getFromArray(someArray1, 0) : null;
            desk2 = (dirtyFlags & 8192L) != 0 && someArray1 != null ? getFromArray(someArray1, 4) : null;
            desk5 = (dirtyFlags & 2048L) != 0 && someArray1 != null ? getFromArray(someArray1, 1) : null;
            wallet = (dirtyFlags & 131072L) != 0 && someArray1 != null ? getFromArray(someArray1, 2) : null;
        }


        // labels come from the bid quavonia set or the quavonia set depending on the mode
        long dirtyFlags99999x = dirtyFlags & 185L;
        String str15 = null;
        String str25 = null;
        String str35 = null;
        String str45 = null;
        String str55 = null;
        if(dirtyFlags99999x!=0) {
            str15 = bid1?desk5:stuff4;
            str25 = bid1?wallet:stuff5;
            str35 = bid1?stuff0:stuff3;
            str45 = bid1?desk2:stuff2;
            str55 = bid1?stuff1:stuff7;
        }

        if (((dirtyFlags & 193L) != 0)) {
            TextViewBindingAdapter.setText((TextView) this.doneText, (CharSequence) modeModelMode);
        }

        if ((dirtyFlags & 128L) != 0) {
            this.backButton.setOnClickListener(this.mCallback4);
            this.doneButton.setOnClickListener(this.mCallback2);
            this.modeGroup.setOnCheckedChangeListener(this.mCallback3);
            this.tableGroup.setOnCheckedChangeListener(this.mCallback5);
        }

        if((dirtyFlags & 137L)!=0) {
            if(getBuildSdkInt() >=11) {

                this.bidQuavoniaRadio2.setAlpha(bid4);
                this.quavoniaRadio2.setAlpha(bid4);
                this.bidQuavoniaRadio3Radio.setAlpha(bid4);
                this.quavoniaRadio3.setAlpha(bid4);
                this.titleText.setAlpha(bid4);
            }
            this.bidQuavoniaRadio2.setEnabled(modeModelPiecePoints0IsEmpty);
            this.quavoniaRadio2.setEnabled(modeModelPiecePoints0IsEmpty);
            this.bidQuavoniaRadio3Radio.setEnabled(modeModelPiecePoints0IsEmpty);
            this.quavoniaRadio3.setEnabled(modeModelPiecePoints0IsEmpty);
            this.titleText.setEnabled(modeModelPiecePoints0IsEmpty);
        }

        if (dirtyFlags99999x != 0) {
            TextViewBindingAdapter.setText((TextView) this.bidQuavoniaRadio2, (CharSequence) str55);
            TextViewBindingAdapter.setText((TextView) this.quavoniaRadio2, (CharSequence) str15);
            TextViewBindingAdapter.setText((TextView) this.bidQuavoniaRadio3Radio, (CharSequence) str25);
            TextViewBindingAdapter.setText((TextView) this.quavoniaRadio3, (CharSequence) str35);
            TextViewBindingAdapter.setText((TextView) this.titleText, (CharSequence) str45);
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

    public final void onCheckedChanged2(int localFieldId, RadioGroup group, int checkedId) {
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
