/*
 * Declares the view fields of a screen binding, plus two variables, a table state and a click
 * handler, that a concrete subclass stores through the abstract setters. The constructor passes
 * the component, the root view and the local field count to ViewDataBinding. It keeps references
 * to the play and table buttons, the chip and bonus images, the profile views, the settings and
 * hint images and the solo group, so callers can reach them without looking them up by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.core.ActionClickListener;
import app.core.AppState;
import io.utils.CircularImageView;
import io.utils.MagicTextView;

public abstract class GameBinding extends ViewDataBinding {
    /**
     * Stays null until the concrete binding's setTableState stores a value, and handler stays null
     * until setHandler is called.
     */
    public AppState tableState;
    public ActionClickListener handler;
    public final ImageView btnPlayNow;
    public final ImageView btnPrivateTable;
    public final ImageView btnQuavoniaPlay;
    public final ImageView btnSoloBidwhist;
    public final ImageView btnSoloPlay;
    public final ImageView btnSoloQuavonia;
    public final MagicTextView chipBtn;
    public final ImageView dailybonusBg;
    public final ImageView ivChipBg;
    public final ConstraintLayout mainFrame;
    public final ImageView profileFrame;
    public final CircularImageView profileImage;
    public final MagicTextView profileName;
    public final ImageView rateBg;
    public final ImageView settingBtn;
    public final ImageView hintView;
    /**
     * A ConstraintLayout Group, so one visibility change on it applies to every view it
     * references.
     */
    public final Group soloGroup;

    /**
     * localFieldCount is the number of observable slots the subclass may register with
     * ViewDataBinding.
     */
    public GameBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnPlayNow, ImageView btnPrivateTable, ImageView btnQuavoniaPlay, ImageView btnSoloBidwhist, ImageView btnSoloPlay, ImageView btnSoloQuavonia, MagicTextView chipBtn, ImageView dailybonusBg, ImageView ivChipBg, ConstraintLayout mainFrame, ImageView profileFrame, CircularImageView profileImage, MagicTextView profileName, ImageView rateBg, HorizontalScrollView scrollView, ImageView settingBtn, ImageView hintView, Group soloGroup, MagicTextView version) {
        super(bindingComponent, root, localFieldCount);
        this.btnPlayNow = btnPlayNow;
        this.btnPrivateTable = btnPrivateTable;
        this.btnQuavoniaPlay = btnQuavoniaPlay;
        this.btnSoloBidwhist = btnSoloBidwhist;
        this.btnSoloPlay = btnSoloPlay;
        this.btnSoloQuavonia = btnSoloQuavonia;
        this.chipBtn = chipBtn;
        this.dailybonusBg = dailybonusBg;
        this.ivChipBg = ivChipBg;
        this.mainFrame = mainFrame;
        this.profileFrame = profileFrame;
        this.profileImage = profileImage;
        this.profileName = profileName;
        this.rateBg = rateBg;
        this.settingBtn = settingBtn;
        this.hintView = hintView;
        this.soloGroup = soloGroup;
    }

    public abstract void setHandler(ActionClickListener handler);

    public abstract void setTableState(AppState tableState);
}
