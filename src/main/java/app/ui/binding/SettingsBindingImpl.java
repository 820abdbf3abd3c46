/*
 * Implements the settings panel binding. It maps the inflated layout's views, keeps a bit mask of
 * what needs refreshing, and on rebind sets each checkbox from stored preferences and attaches the
 * click callbacks. Callers set a handler and a state through setHandler and setState, or through
 * setVariable with ids 23 and 25. Each setter sets a dirty bit and requests a rebind, and
 * executeBindings later consumes those bits. Changes reported by the registered state arrive in
 * onFieldChange, which turns the field id into the bit for one checkbox, so only that checkbox is
 * refreshed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ActionClickListener;
import app.core.ImageCacheHolder;
import app.ui.listeners.ClickListener;
import io.gamestop.quavonia.R;
import io.utils.MagicTextView;
import io.utils.PreferenceManager;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class SettingsBindingImpl extends SettingsBinding implements ClickListener.ClickTarget {
    /**
     * Maps the layout ids of views that mapBindings must find by id to their slots in the bindings
     * array: here the five labels, in slots 12 to 16.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Seven click callbacks, each a ClickListener built with its own callback id. The number in a
     * field's name is not its id: for example, mCallback4 is built with id 6.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback6;
    /**
     * Bit meanings: 1 means the state was replaced or field 0 changed, 2 the handler was set, 4
     * field 12, 8 field 4, 16 field 6, 32 field 10, and 64 a full rebind. Each checkbox tests its
     * own bit together with 1 and 64.
     */
    public long mDirtyFlags;

    public SettingsBindingImpl(DataBindingComponent component, View root) {
        // 17 is the size of the bindings array: slot 0 is the root pane, 1 to 11 hold the other
        // views, and 12 to 16 hold the labels listed in viewsWithIds.
        this(component, root, mapBindings(component, root, 17, null, viewsWithIds));
    }

    private SettingsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Array slots are matched to the base constructor's parameters by position. For example,
        // slot 0, the root ConstraintLayout, becomes settingsPane, and slot 16 is passed as
        // notifyTxt.
        super(component, root, 1, (ImageView) bindings[1], (MagicTextView) bindings[10], (ImageView) bindings[8], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[6], (ConstraintLayout) bindings[0], (CheckBox) bindings[9], (MagicTextView) bindings[16], (CheckBox) bindings[3], (MagicTextView) bindings[13], (MagicTextView) bindings[11], (CheckBox) bindings[5], (MagicTextView) bindings[14], (MagicTextView) bindings[12], (CheckBox) bindings[7], (MagicTextView) bindings[15]);
        this.mDirtyFlags = -1L;
        // The tags mapBindings used to find these views are cleared once the views are held in
        // fields.
        this.closeIcon.setTag(null);
        this.gameSettingsLabel.setTag(null);
        this.notificationIcon.setTag(null);
        this.playFastIcon.setTag(null);
        this.soundIcon.setTag(null);
        this.vibrateIcon.setTag(null);
        this.settingsPane.setTag(null);
        this.notificationSwitch.setTag(null);
        this.playFastSwitch.setTag(null);
        this.switch1MuteTxt.setTag(null);
        this.soundSwitch.setTag(null);
        this.vibrateSwitch.setTag(null);
        // Stores this binding on the root under the data-binding tag, which is where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback4 = new ClickListener(this, 6);
        this.mCallback5 = new ClickListener(this, 4);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 7);
        this.mCallback7 = new ClickListener(this, 5);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback6 = new ClickListener(this, 1);
        // Sets the full-rebind bit 64, so the first executeBindings attaches every click listener
        // and refreshes all four checkboxes.
        this.invalidateAll();
    }

    @Override
    public void setHandler(ActionClickListener handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 2 is in none of the executeBindings masks. The handler is read at click time in
            // handleClick, so a new handler takes effect without reattaching listeners.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 64 rather than ORing it in. Every checkbox mask contains 64,
            // so this one bit refreshes everything.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    /**
     * Turns a property id reported by the state object into one checkbox's dirty bit. For example,
     * field 4 sets bit 8, which only the sound mask 73 (64|8|1) contains. Unknown ids return
     * false, so no rebind follows.
     */
    public final boolean setDirtyForField(int field) {
        if (field == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (field == 12) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (field == 4) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (field == 6) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else if (field == 10) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setState(ImageCacheHolder state) {
        // Registers the new state as local field 0, so its later property changes reach
        // onFieldChange.
        this.updateRegistration(0, state);
        this.settingsState = state;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            // Only local field 0, the state registered in setState, is observed, and every other
            // id returns false.
            return this.setDirtyForField(fieldId);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean vibrateChecked;
        boolean notificationChecked;
        boolean soundChecked;
        boolean playFastChecked;
        synchronized (this) {
            // The flags are copied and reset under the lock, so bits set after this point start a
            // later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            vibrateChecked = false;
            this.mDirtyFlags = 0L;
        }

        ImageCacheHolder state = this.settingsState;
        // Each checkbox is refreshed only when its own dirty bits are set
        if ((dirtyFlags & 125L) != 0L) {
            // 125 is the union of the four checkbox masks (64|32|16|8|4|1), so a pass with only
            // bit 2 skips every preference read. Here 73 is the sound mask, matched by bit 8, bit
            // 1 or bit 64.
            if ((dirtyFlags & 73L) != 0L) {
                // The checked values come from PreferenceManager, not from the state object. A
                // null state leaves every refreshed box unchecked.
                if (state != null) {
                    soundChecked = PreferenceManager.isSoundEnabled();
                } else {
                    soundChecked = false;
                }
            } else {
                soundChecked = false;
            }

            if ((dirtyFlags & 69L) != 0L) {
                if (state != null) {
                    playFastChecked = PreferenceManager.isFastMode();
                } else {
                    playFastChecked = false;
                }
            } else {
                playFastChecked = false;
            }

            if ((dirtyFlags & 97L) != 0L) {
                if (state != null) {
                    notificationChecked = PreferenceManager.isNotificationEnabled();
                } else {
                    notificationChecked = false;
                }
            } else {
                notificationChecked = false;
            }

            if ((dirtyFlags & 81L) != 0L) {
                if (state != null) {
                    vibrateChecked = PreferenceManager.isVibrateEnabled();
                }
            }
        } else {
            soundChecked = false;
            playFastChecked = false;
            notificationChecked = false;
        }

        // Click listeners are attached only on a full rebind
        if ((dirtyFlags & 64L) != 0L) {
            // closeIcon gets the callback built with id 1 and switch1MuteTxt the one built with id
            // 7. The ids only select a case in handleClick.
            this.closeIcon.setOnClickListener(this.mCallback6);
            this.gameSettingsLabel.setOnClickListener(this.mCallback4);
            this.notificationIcon.setOnClickListener(this.mCallback7);
            this.playFastIcon.setOnClickListener(this.mCallback2);
            this.soundIcon.setOnClickListener(this.mCallback3);
            this.vibrateIcon.setOnClickListener(this.mCallback5);
            this.switch1MuteTxt.setOnClickListener(this.mCallback1);
        }

        if ((dirtyFlags & 97L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, notificationChecked);
        }

        if ((dirtyFlags & 69L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.playFastSwitch, playFastChecked);
        }

        if ((dirtyFlags & 73L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.soundSwitch, soundChecked);
        }

        if ((dirtyFlags & 81L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.vibrateSwitch, vibrateChecked);
        }

    }

    @Override
    public final void handleClick(int callbackId, View view) {
        ActionClickListener listener;
        switch (callbackId) {
            case 1:
                listener = this.handler;
                boolean hasListener = listener != null;

                if (hasListener) {
                    listener.onClickAction(view);
                }
                break;
            case 2:
                listener = this.handler;
                hasListener = listener != null;

                if (hasListener) {
                    listener.onClickAction(view);
                }
                break;
            case 3:
                listener = this.handler;
                hasListener = listener != null;
                if (hasListener) {
                    listener.onClickAction(view);
                }
                break;
            case 4:
                listener = this.handler;
                hasListener = listener != null;
                if (hasListener) {
                    listener.onClickAction(view);
                }
                break;
            case 5:
                listener = this.handler;
                hasListener = listener != null;
                if (hasListener) {
                    listener.onClickAction(view);
                }
                break;
            case 6:
                listener = this.handler;
                hasListener = listener != null;
                if (hasListener) {
                    listener.onClickAction(view);
                }
                break;
            case 7:
                listener = this.handler;
                hasListener = listener != null;
                if (hasListener) {
                    listener.onClickAction(view);
                }
                break;
            default:
                break;
        }

    }

    static {
        viewsWithIds.put(R.id.title, 12);
        viewsWithIds.put(R.id.playfats_text, 13);
        viewsWithIds.put(R.id.sound_text, 14);
        viewsWithIds.put(R.id.vibrate_txt, 15);
        viewsWithIds.put(R.id.notify_txt, 16);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 23 (handler) and 25 (state) are accepted, the same ids those setters pass to
        // notifyPropertyChanged. The casts throw ClassCastException if the object is of another
        // type.
        boolean variableSet = true;
        if (23 == variableId) {
            setHandler((ActionClickListener) variable);
        } else if (25 == variableId) {
            setState((ImageCacheHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
