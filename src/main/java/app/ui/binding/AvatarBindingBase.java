/*
 * Holds typed references to the views of a four-seat score layout: an avatar, name, bid, trick
 * count, round points and running total view for each seat, plus the trump image and text and an
 * overall total. A subclass resolves the views and passes them to the constructor in a fixed
 * positional order. The base class keeps them in public final fields that callers read directly.
 * Supplying the AvatarModel is left to the subclass's setAvatar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.AvatarModel;
import io.utils.CircularImageView;
import io.utils.MagicTextView;
import io.utils.TextViewWithImages;

public abstract class  AvatarBindingBase extends ViewDataBinding {
    public final CircularImageView avatarFour;
    public final CircularImageView avatarOne;
    public final ImageView trumpImage;
    public final CircularImageView avatarThree;
    public final CircularImageView avatarTwo;

    public final MagicTextView totalOneView;
    public final MagicTextView tricksFourView;
    public final MagicTextView tricksTwoView;
    public final MagicTextView tricksOneView;
    public final MagicTextView pointsFourView;
    public final MagicTextView nameThreeView;
    public final MagicTextView trumpText;
    public final MagicTextView nameFourView;
    public final MagicTextView nameTwoView;
    public final MagicTextView nameOneView;
    public final MagicTextView totalThreeView;
    public final MagicTextView totalTwoView;
    public final MagicTextView totalPointsView;
    public final MagicTextView totalFourView;
    public final MagicTextView pointsOneView;
    public final MagicTextView pointsThreeView;
    public final MagicTextView pointsTwoView;
    public final MagicTextView tricksThreeView;

    public final TextViewWithImages bidFourView;
    public final TextViewWithImages bidOneView;
    public final TextViewWithImages bidThreeView;
    public final TextViewWithImages bidTwoView;
    /**
     * Not assigned in this class or its constructor, so it stays null until subclass code sets it.
     */
    public AvatarModel avatarModel;
    /**
     * Parameters are positional and many neighbours share a type, so a swapped argument still
     * compiles but binds the wrong view. Only the avatar, trump, bid, name, trick, points and
     * total views are kept in fields.
     */
    public AvatarBindingBase(
            Object component,View view, int variableId,View frm00,View frm11,
            View frm22,
            View  frm33,
            View frm44,
            CircularImageView avatarOne,
            CircularImageView avatarTwo,
            CircularImageView avatarThree,
            CircularImageView avatarFour,
            ImageView mainFrame,ImageView tagYou1,ImageView tagYou2,
            ImageView tagYou3,ImageView tagYou4,ImageView trumpImg
            ,MagicTextView txtBid,TextViewWithImages bidOneView,TextViewWithImages bidTwoView,
            TextViewWithImages bidThreeView,
            TextViewWithImages bidFourView
            ,MagicTextView totalPointsView
            ,MagicTextView totalOneView,
            MagicTextView totalTwoView,
            MagicTextView totalThreeView, MagicTextView totalFourView,MagicTextView txtRoundPoint,
            MagicTextView pointsOneView,MagicTextView pointsTwoView,MagicTextView pointsThreeView,MagicTextView pointsFourView,
            MagicTextView  txtTricks,
            MagicTextView tricksOneView,MagicTextView tricksTwoView,
            MagicTextView tricksThreeView,MagicTextView tricksFourView,
            MagicTextView   txtTrump,MagicTextView nameOneView,
            MagicTextView nameTwoView,MagicTextView nameThreeView,MagicTextView nameFourView
    ) {
        // ViewDataBinding takes its third argument as the number of observed local fields, so
        // variableId must match the slots the subclass registers.
        super(component, view, variableId);
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.avatarFour = avatarFour;
        this.trumpImage = trumpImg;
        this.bidOneView = bidOneView;
        this.bidTwoView = bidTwoView;
        this.bidThreeView = bidThreeView;
        this.bidFourView = bidFourView;
        this.totalOneView = totalOneView;
        this.totalThreeView = totalThreeView;
        this.totalTwoView = totalTwoView;
        this.totalPointsView = totalPointsView;
        this.totalFourView = totalFourView;
        this.pointsOneView = pointsOneView;
        this.pointsThreeView = pointsThreeView;
        this.pointsTwoView = pointsTwoView;
        this.tricksThreeView = tricksThreeView;
        this.tricksFourView = tricksFourView;
        this.tricksTwoView = tricksTwoView;
        this.tricksOneView = tricksOneView;
        this.pointsFourView = pointsFourView;
        this.nameThreeView = nameThreeView;
        // trumpText comes from txtTrump, the parameter just before nameOneView, not from the other
        // label parameters such as txtBid or txtTricks.
        this.trumpText = txtTrump;
        this.nameFourView = nameFourView;
        this.nameTwoView = nameTwoView;
        this.nameOneView = nameOneView;
}

    /**
     * Declared for subclasses; it is the only entry point in this class for supplying the
     * AvatarModel.
     */
    public abstract void setAvatar(AvatarModel avatar);
}
