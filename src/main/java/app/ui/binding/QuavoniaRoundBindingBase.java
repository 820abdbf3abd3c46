/*
 * Base class for round-score bindings. It holds the views a subclass reads and writes, plus the
 * current model, and leaves setAvatar to the subclass. The constructor takes every mapped view in
 * a fixed order and forwards the binding component, root and local-field count to ViewDataBinding.
 * It then copies the avatar, trump, total, points, tricks and name views into final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.AvatarModel;
import io.utils.CircularImageView;
import io.utils.MagicTextView;

/**
 * The fields are public and final, so subclasses and callers reach the views directly, and no
 * reference changes after construction.
 */
public abstract class QuavoniaRoundBindingBase extends ViewDataBinding {

    @NonNull
    public final CircularImageView avatarUser1;
    public final CircularImageView avatarUser2;
    public final CircularImageView avatarUser3;
    public final CircularImageView avatarUser4;
    public final ImageView trumpImage;
    public final MagicTextView totalPointsText;
    public final MagicTextView totalOneText;
    public final MagicTextView totalTwoText;
    public final MagicTextView totalThreeText;
    public final MagicTextView totalFourText;
    public final MagicTextView pointsOneText;
    public final MagicTextView pointsTwoText;
    public final MagicTextView pointsThreeText;
    public final MagicTextView pointsFourText;
    public final MagicTextView tricksOneText;
    public final MagicTextView tricksTwoText;
    public final MagicTextView tricksThreeText;
    public final MagicTextView tricksFourText;
    public final MagicTextView trumpText;
    public final MagicTextView nameOneText;
    public final MagicTextView nameTwoText;
    public final MagicTextView nameThreeText;
    public final MagicTextView nameFourText;

    /**
     * Holds the current model, which starts null. The subclass's setAvatar writes it, and each
     * binding pass reads it once at the start.
     */
    public AvatarModel model;
    /**
     * The parameter order must match the order of the casts in the subclass constructor.
     * localFieldCount tells ViewDataBinding how many observed local fields to track.
     */
    public QuavoniaRoundBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , View frm00, View frm11, View frm22, View frm33
        , View frm44, CircularImageView imgUser1, CircularImageView imgUser2, CircularImageView imgUser3
        , CircularImageView imgUser4, ImageView mainFrame, ImageView tagYou1, ImageView tagYou2
        , ImageView tagYou3, ImageView tagYou4, ImageView trumpImg, MagicTextView totalPointsText
        , MagicTextView totalOneText, MagicTextView totalTwoText, MagicTextView totalThreeText, MagicTextView totalFourText
        , MagicTextView txtRoundPoint, MagicTextView pointsOneText, MagicTextView pointsTwoText, MagicTextView pointsThreeText
        , MagicTextView pointsFourText, MagicTextView txtTricks, MagicTextView tricksOneText, MagicTextView tricksTwoText
        , MagicTextView tricksThreeText, MagicTextView tricksFourText, MagicTextView trumpText, MagicTextView nameOneText
        , MagicTextView nameTwoText, MagicTextView nameThreeText, MagicTextView nameFourText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarUser1 = imgUser1;
        this.avatarUser2 = imgUser2;
        this.avatarUser3 = imgUser3;
        this.avatarUser4 = imgUser4;
        this.trumpImage = trumpImg;
        this.totalPointsText = totalPointsText;
        this.totalOneText = totalOneText;
        this.totalTwoText = totalTwoText;
        this.totalThreeText = totalThreeText;
        this.totalFourText = totalFourText;
        this.pointsOneText = pointsOneText;
        this.pointsTwoText = pointsTwoText;
        this.pointsThreeText = pointsThreeText;
        this.pointsFourText = pointsFourText;
        this.tricksOneText = tricksOneText;
        this.tricksTwoText = tricksTwoText;
        this.tricksThreeText = tricksThreeText;
        this.tricksFourText = tricksFourText;
        this.trumpText = trumpText;
        this.nameOneText = nameOneText;
        this.nameTwoText = nameTwoText;
        this.nameThreeText = nameThreeText;
        this.nameFourText = nameFourText;
    }
    public abstract void setAvatar(@Nullable AvatarModel avatar);
}
