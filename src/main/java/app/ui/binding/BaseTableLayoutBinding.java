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

public abstract class BaseTableLayoutBinding extends ViewDataBinding {

    public AppState viewModel;
    public ImageLoaderHolder uiState;

    public BaseTableLayoutBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  final MagicTextView firstText,
                                  final MagicTextView secondText,
                                  final MagicTextView betGet,
                                  final MagicTextView thirdText,
                                  final MagicTextView fourthText,
                                  final MagicTextView bottomUserBidLinear,
                                  final MagicTextView fifthText,
                                  final MagicTextView sixthText,
                                  final MagicTextView bottomUserDealer,
                                  final MagicTextView seventhText,
                                  final MagicTextView eighthText,
                                  final MagicTextView ninthText,
                                  final MagicTextView bottomUserImage,
                                  final MagicTextView bottomUserInfoLinear,
                                  final ImageView firstImage,
                                  final ImageView secondImage,
                                  final MagicTextView cardDeck,
                                  final EditText cardsFrame,
                                  final ImageView thirdImage,
                                  final ImageView fourthImage,
                                  final ConstraintLayout bottomMainFrame,
                                  final MagicTextView tenthText,
                                  final TextView winnerText,
                                  final MagicTextView eleventhText,
                                  final MagicTextView winnerDescription,
                                  final CircularImageView topUserImage,
                                  final MagicTextView topUserName,
                                  final MagicTextView topUserBidLinear,
                                  final MagicTextView topUserInfoLinear,
                                  final MagicTextView topUserHandsText,
                                  final MagicTextView twelfthText,
                                  final MagicTextView topUserBootAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.betGet = betGet;
        this.bottomUserBidLinear = bottomUserBidLinear;
        this.bottomUserDealer = bottomUserDealer;
        this.bottomUserImage = bottomUserImage;
        this.bottomUserInfoLinear = bottomUserInfoLinear;
        this.cardDeck = cardDeck;
        this.cardsFrame = cardsFrame;
        this.bottomCardLayout = bottomMainFrame;
        this.winnerText = winnerText;
        this.winnerDescription = winnerDescription;
        this.topUserImage = topUserImage;
        this.topUserName = topUserName;
        this.topUserBidText = topUserBidLinear;
        this.topUserInfoText = topUserInfoLinear;
        this.topUserHandsText = topUserHandsText;
        this.topUserBootAmount = topUserBootAmount;
    }

    public abstract void setViewModel(AppState appState);

    public abstract void setUiState(ImageLoaderHolder imageLoaderHolder);

    public final MagicTextView betGet;
    public final MagicTextView bottomUserBidLinear;
    public final MagicTextView bottomUserDealer;
    public final MagicTextView bottomUserImage;
    public final MagicTextView bottomUserInfoLinear;
    public final MagicTextView cardDeck;
    public final EditText cardsFrame;
    public final ConstraintLayout bottomCardLayout;
    public final TextView winnerText;
    public final MagicTextView winnerDescription;
    public final CircularImageView topUserImage;
    public final MagicTextView topUserName;
    public final MagicTextView topUserBidText;
    public final MagicTextView topUserInfoText;
    public final MagicTextView topUserHandsText;
    public final MagicTextView topUserBootAmount;
}
