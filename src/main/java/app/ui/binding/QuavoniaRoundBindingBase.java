package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.AvatarModel;
import io.utils.CircularImageView;
import io.utils.MagicTextView;

public abstract class QuavoniaRoundBindingBase extends ViewDataBinding {

    @NonNull
    public final CircularImageView avatarUser1;
    public final CircularImageView avatarUser2;
    public final CircularImageView avatarUser3;
    public final CircularImageView avatarUser4;
    public final ImageView trumpImage;
    public final MagicTextView trumpText;
    public final MagicTextView bidText;
    public final MagicTextView tricksText;
    public final MagicTextView roundPointText;
    public final MagicTextView scoreText;
    public final MagicTextView pointsText;
    public final MagicTextView prizeText;
    public final MagicTextView winnerText;
    public final MagicTextView partnerText;
    public final MagicTextView opponentText;
    public final MagicTextView nameText;
    public final MagicTextView countText;
    public final MagicTextView labelText;
    public final MagicTextView valueText;
    public final MagicTextView titleText;
    public final MagicTextView valueTextTwo;
    public final MagicTextView detailText;
    public final MagicTextView footerText;

    public AvatarModel model;
    public QuavoniaRoundBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , View frm00, View frm11, View frm22, View frm33
        , View frm44, CircularImageView imgUser1, CircularImageView imgUser2, CircularImageView imgUser3
        , CircularImageView imgUser4, ImageView mainFrame, ImageView tagYou1, ImageView tagYou2
        , ImageView tagYou3, ImageView tagYou4, ImageView trumpImg, MagicTextView trumpText
        , MagicTextView bidText, MagicTextView tricksText, MagicTextView roundPointText, MagicTextView scoreText
        , MagicTextView txtRoundPoint, MagicTextView pointsText, MagicTextView prizeText, MagicTextView winnerText
        , MagicTextView partnerText, MagicTextView txtTricks, MagicTextView opponentText, MagicTextView nameText
        , MagicTextView countText, MagicTextView labelText, MagicTextView valueText, MagicTextView titleText
        , MagicTextView valueTextTwo, MagicTextView detailText, MagicTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarUser1 = imgUser1;
        this.avatarUser2 = imgUser2;
        this.avatarUser3 = imgUser3;
        this.avatarUser4 = imgUser4;
        this.trumpImage = trumpImg;
        this.trumpText = trumpText;
        this.bidText = bidText;
        this.tricksText = tricksText;
        this.roundPointText = roundPointText;
        this.scoreText = scoreText;
        this.pointsText = pointsText;
        this.prizeText = prizeText;
        this.winnerText = winnerText;
        this.partnerText = partnerText;
        this.opponentText = opponentText;
        this.nameText = nameText;
        this.countText = countText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.titleText = titleText;
        this.valueTextTwo = valueTextTwo;
        this.detailText = detailText;
        this.footerText = footerText;
    }
    public abstract void setAvatar(@Nullable AvatarModel avatar);
}
