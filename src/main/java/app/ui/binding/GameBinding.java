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
    public AppState tableState;
    public ActionClickListener handler;
    public final ImageView trumpIcon;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView topIcon;
    public final ImageView bottomIcon;
    public final ImageView centerIcon;
    public final MagicTextView pointsText;
    public final ImageView tableIcon1;
    public final ImageView tableIcon2;
    public final ConstraintLayout rootLayout;
    public final ImageView playerIcon;
    public final CircularImageView avatarImage;
    public final MagicTextView nameText;
    public final ImageView cardIcon1;
    public final ImageView cardIcon2;
    public final ImageView cardIcon3;
    public final Group cardGroup;

    public GameBinding(Object bindingComponent, View root, int localFieldCount, ImageView bottomAxis, ImageView centerAxis, ImageView topAxis, ImageView gameBottomlImage, ImageView gameLeftImage, ImageView gameRightImage, MagicTextView gameTransmission, ImageView gameTopImage, ImageView profileShare, ConstraintLayout padLayout, ImageView thumbInfo, CircularImageView imgUser, MagicTextView nameText, ImageView shareImage, HorizontalScrollView scrollView, ImageView thumb1, ImageView thumb2, Group errorGroup, MagicTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.trumpIcon = bottomAxis;
        this.leftIcon = centerAxis;
        this.rightIcon = topAxis;
        this.topIcon = gameBottomlImage;
        this.bottomIcon = gameLeftImage;
        this.centerIcon = gameRightImage;
        this.pointsText = gameTransmission;
        this.tableIcon1 = gameTopImage;
        this.tableIcon2 = profileShare;
        this.rootLayout = padLayout;
        this.playerIcon = thumbInfo;
        this.avatarImage = imgUser;
        this.nameText = nameText;
        this.cardIcon1 = shareImage;
        this.cardIcon2 = thumb1;
        this.cardIcon3 = thumb2;
        this.cardGroup = errorGroup;
    }

    public abstract void setHandler(ActionClickListener handler);

    public abstract void setTableState(AppState tableState);
}
