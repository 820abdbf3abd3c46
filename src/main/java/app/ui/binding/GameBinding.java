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
    public final ImageView bottomAxis;
    public final ImageView centerAxis;
    public final ImageView topAxis;
    public final ImageView gameBottomlImage;
    public final ImageView gameLeftImage;
    public final ImageView gameRightImage;
    public final MagicTextView gameTransmission;
    public final ImageView gameTopImage;
    public final ImageView profileShare;
    public final ConstraintLayout padLayout;
    public final ImageView thumbInfo;
    public final CircularImageView imgUser;
    public final MagicTextView nameText;
    public final ImageView shareImage;
    public final ImageView thumb1;
    public final ImageView thumb2;
    public final Group errorGroup;

    public GameBinding(Object bindingComponent, View root, int localFieldCount, ImageView bottomAxis, ImageView centerAxis, ImageView topAxis, ImageView gameBottomlImage, ImageView gameLeftImage, ImageView gameRightImage, MagicTextView gameTransmission, ImageView gameTopImage, ImageView profileShare, ConstraintLayout padLayout, ImageView thumbInfo, CircularImageView imgUser, MagicTextView nameText, ImageView shareImage, HorizontalScrollView scrollView, ImageView thumb1, ImageView thumb2, Group errorGroup, MagicTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.bottomAxis = bottomAxis;
        this.centerAxis = centerAxis;
        this.topAxis = topAxis;
        this.gameBottomlImage = gameBottomlImage;
        this.gameLeftImage = gameLeftImage;
        this.gameRightImage = gameRightImage;
        this.gameTransmission = gameTransmission;
        this.gameTopImage = gameTopImage;
        this.profileShare = profileShare;
        this.padLayout = padLayout;
        this.thumbInfo = thumbInfo;
        this.imgUser = imgUser;
        this.nameText = nameText;
        this.shareImage = shareImage;
        this.thumb1 = thumb1;
        this.thumb2 = thumb2;
        this.errorGroup = errorGroup;
    }

    public abstract void setHandler(ActionClickListener handler);

    public abstract void setTableState(AppState tableState);
}
