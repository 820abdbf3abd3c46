/*
 * Base class for the winner dialog binding. It receives every mapped view in a fixed parameter
 * order and forwards the root, component and local-field count to ViewDataBinding. It keeps five
 * of those views in public final fields: the reward group and icon, the first user's avatar, the
 * reward chip text and the video image. setWinner is left to the subclass and takes an AppState
 * that may be null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.core.AppState;
import io.utils.CircularImageView;
import io.utils.MagicTextView;

public abstract class WinnerDialogBindingBase extends ViewDataBinding {

    @NonNull
    public final Group rewardGroup;
    @NonNull
    public final ImageView rewardIcon;
    @NonNull
    public final CircularImageView userAvatar;
    @NonNull
    public final MagicTextView rewardChipText;
    @NonNull
    public final ImageView videoImage;

    /**
     * The parameters are listed in alphabetical order of view name, and the subclass passes its
     * slots in that same order.
     */
    public WinnerDialogBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , MagicTextView btnCountinue, MagicTextView btnLeave, ImageView coin1, ImageView coin2
        , ImageView coin3, ImageView coin4, ImageView cupMyWinner, ImageView cupOpponentWinner
        , Group grpReward, ImageView icnReward, ImageView icnVS, CircularImageView imgUser1
        , CircularImageView imgUser2, CircularImageView imgUser3, CircularImageView imgUser4, ImageView myBlockFrame
        , ImageView opponentBlockFrame, MagicTextView opponentTotalScore, MagicTextView rewardChipText, ImageView tagYou1
        , MagicTextView txtMyPrize, MagicTextView txtMyTotalScore, MagicTextView txtOpponentPrize1, MagicTextView txtOpponentPrize2
        , MagicTextView txtPartnerPrize, MagicTextView txtUserName1, MagicTextView txtUserName2, MagicTextView txtUserName3
        , MagicTextView txtUserName4, ImageView videoImage, MagicTextView winnerTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rewardGroup = grpReward;
        this.rewardIcon = icnReward;
        // userAvatar receives the img_user1 view, which the subclass reads from slot 3.
        this.userAvatar = imgUser1;
        this.rewardChipText = rewardChipText;
        this.videoImage = videoImage;
    }
    public abstract void setWinner(@Nullable AppState winner);
}
