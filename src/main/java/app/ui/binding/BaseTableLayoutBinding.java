/*
 * Defines the abstract data-binding class for a layout whose concrete subclass inflates the views
 * and passes them in. The constructor gives the ViewDataBinding base its component, root view and
 * observed-field count, then keeps chosen child views in public final fields so callers can reach
 * them without lookups. Two mutable public fields hold an AppState and an ImageLoaderHolder. The
 * abstract setters setViewModel and setUiState are where a concrete binding receives those two
 * objects. The view fields are assigned only in the constructor and never change afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.AppState;
import app.core.ImageLoaderHolder;
import io.utils.CircularImageView;
import io.utils.MagicTextView;

/**
 * A subclass must implement both setters; beyond storing view references, this class has no
 * binding logic of its own.
 */
public abstract class BaseTableLayoutBinding extends ViewDataBinding {

    /**
     * This field is not final and is not assigned here, so it is null until something sets it, and
     * any reader must handle null.
     */
    public AppState viewModel;
    public ImageLoaderHolder uiState;

    /**
     * Only the first three arguments reach ViewDataBinding, where localFieldCount sets how many
     * observable local fields the subclass tracks. The view arguments are matched by position, so
     * a subclass must pass each view in exactly this parameter order. Swapping two arguments of
     * the same type compiles but stores the wrong view in a field.
     */
    public BaseTableLayoutBinding(Object component,
                                  View root,
                                  int localFieldCount,
                                  final MagicTextView bidQuavoniaBoston,
                                  final MagicTextView bidQuavoniaBostonCom,
                                  final MagicTextView bidQuavoniaBostons,
                                  final MagicTextView bidQuavoniaGame,
                                  final MagicTextView bidQuavoniaGameCom,
                                  final MagicTextView bidQuavoniaPlayed,
                                  final MagicTextView bidQuavoniaSuccessRatio,
                                  final MagicTextView bidQuavoniaSuccessRatioCom,
                                  final MagicTextView bidQuavoniaWinRatio,
                                  final MagicTextView bidQuavoniaTitle,
                                  final MagicTextView bidQuavoniaWin,
                                  final MagicTextView bidQuavoniaWinCom,
                                  final MagicTextView bidQuavoniaWins,
                                  final MagicTextView changeProfile,
                                  final ImageView chipsIcon,
                                  final ImageView close,
                                  final MagicTextView editName,
                                  final EditText nameEdit,
                                  final ImageView lin3,
                                  final ImageView linDatails11,
                                  final ConstraintLayout profileLayout,
                                  final MagicTextView title,
                                  final TextView uniqueIdText,
                                  final MagicTextView txtChips,
                                  final MagicTextView chipsText,
                                  final CircularImageView userImage,
                                  final MagicTextView nameText,
                                  final MagicTextView quavoniaBostons,
                                  final MagicTextView quavoniaPlayed,
                                  final MagicTextView quavoniaWinRatio,
                                  final MagicTextView quavoniaTitle,
                                  final MagicTextView quavoniaWins) {
        super(component, root, localFieldCount);
        this.bidQuavoniaBostons = bidQuavoniaBostons;
        this.bidQuavoniaPlayed = bidQuavoniaPlayed;
        this.bidQuavoniaWinRatio = bidQuavoniaWinRatio;
        this.bidQuavoniaWins = bidQuavoniaWins;
        this.changeProfile = changeProfile;
        this.editName = editName;
        this.nameEdit = nameEdit;
        this.profileLayout = profileLayout;
        this.uniqueIdText = uniqueIdText;
        this.chipsText = chipsText;
        this.userImage = userImage;
        this.nameText = nameText;
        this.quavoniaBostons = quavoniaBostons;
        this.quavoniaPlayed = quavoniaPlayed;
        this.quavoniaWinRatio = quavoniaWinRatio;
        this.quavoniaWins = quavoniaWins;
    }

    /**
     * This is abstract, so the concrete binding decides how the given AppState reaches the
     * viewModel field and the views.
     */
    public abstract void setViewModel(AppState appState);

    /**
     * Like setViewModel, this leaves storing the ImageLoaderHolder in uiState, and any rebind, to
     * the subclass.
     */
    public abstract void setUiState(ImageLoaderHolder imageLoaderHolder);

    /**
     * These are final references fixed once in the constructor. Each is whatever the subclass
     * passed, including null, because the constructor copies its arguments without checks.
     */
    public final MagicTextView bidQuavoniaBostons;
    public final MagicTextView bidQuavoniaPlayed;
    public final MagicTextView bidQuavoniaWinRatio;
    public final MagicTextView bidQuavoniaWins;
    public final MagicTextView changeProfile;
    public final MagicTextView editName;
    public final EditText nameEdit;
    public final ConstraintLayout profileLayout;
    public final TextView uniqueIdText;
    public final MagicTextView chipsText;
    public final CircularImageView userImage;
    public final MagicTextView nameText;
    public final MagicTextView quavoniaBostons;
    public final MagicTextView quavoniaPlayed;
    public final MagicTextView quavoniaWinRatio;
    public final MagicTextView quavoniaWins;
}
