/*
 * Abstract binding for the main game table layout. A generated subclass passes every view of the
 * screen to the constructor, but only the bottom player's image and the root layout are kept as
 * fields. The one variable, an AppState toggle item, is applied through setToggleItem, which the
 * subclass implements; this class holds no field for it and does no view work of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.AppState;
import io.utils.MagicTextView;

public abstract class MainLayoutBinding extends ViewDataBinding {
    /**
     * Bottom player's image view, assigned once in the constructor and reachable directly by
     * callers.
     */
    public final ImageView bottomUserImage;
    /**
     * Root constraint layout of the screen, assigned once in the constructor.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Parameters are positional, and many share the type ImageView or MagicTextView. A subclass
     * that passes two views in swapped order still compiles but binds the wrong view, so callers
     * must keep to this exact order. Only bottomUserImage and rootLayout are stored; the other
     * views passed in are not kept by this class.
     */
    public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cardsFrame, ImageView backBtn, MagicTextView betGet, MagicTextView betMsg, ImageView bottomCard, ConstraintLayout bottomUserBidLinear, ImageView bottomUserBootAmount, LinearLayout bottomUserCardLinear, ImageView bottomUserDealer, ImageView bottomUserFrame, ImageView bottomUserGlow, MagicTextView bottomUserHands, ImageView bottomUserImage, ConstraintLayout bottomUserInfoLinear, MagicTextView bottomUserName, ImageView cardDeal, ImageView cardDeck, FrameLayout cardsBunchFrame, MagicTextView chipBtn, ImageView deckGreenCardFrameHathWinner, MagicTextView deckGreenCounterHathWinner, ImageView deckRedCardFrameHathWinner, MagicTextView deckRedCounterHathWinner, View discardPopupLinear, LinearLayout extraCardsFrame, FrameLayout hukamMiddleBack, ImageView hukumMiddleIcon, ImageView imgBottomInfo, ImageView imgBottomOrder, ImageView imgLeftInfo, ImageView imgLeftOrder, ImageView imgLogoMode, ImageView imgLogoModeBidwhist, ImageView imgRightInfo, ImageView imgRightOrder, ImageView imgTable, ImageView imgTopInfo, ImageView imgTopOrder, ImageView imgTrumpOfBtn, ImageView imgTrumpbg, ImageView infoFrame, ImageView leftCard, ImageView leftCardLeft, ConstraintLayout leftUserBidLinear, ImageView leftUserBootAmount, LinearLayout leftUserCardLinear, ImageView leftUserDealer, ImageView leftUserFrame, ImageView leftUserGlow, MagicTextView leftUserHands, ImageView leftUserImage, ConstraintLayout leftUserInfoLinear, MagicTextView leftUserName, ImageView line00, ImageView line01, ImageView line02, ImageView line03, ImageView line04, FrameLayout magicBoxFrame, ConstraintLayout magicPopup, MagicTextView magicTime0, MagicTextView magicTime1, MagicTextView magicTime2, MagicTextView magicTime3, MagicTextView magicTime4, FrameLayout mainBg1, ConstraintLayout rootLayout, ImageView myCard1, ImageView myCard10, ImageView myCard11, ImageView myCard12, ImageView myCard13, ImageView myCard2, ImageView myCard3, ImageView myCard4, ImageView myCard5, ImageView myCard6, ImageView myCard7, ImageView myCard8, ImageView myCard9, ImageView myExtraCard1, ImageView myExtraCard2, ImageView myExtraCard3, ImageView myExtraCard4, ImageView myExtraCard5, ImageView myExtraCard6, MagicTextView pointMsg, ImageView potText0, ImageView potText1, ImageView potText2, ImageView potText3, ImageView potText4, MagicTextView prizeMsg, ImageView rightCard, ImageView rightCardRight, ConstraintLayout rightUserBidLinear, ImageView rightUserBootAmount, LinearLayout rightUserCardLinear, ImageView rightUserDealer, ImageView rightUserFrame, ImageView rightUserGlow, MagicTextView rightUserHands, ImageView rightUserImage, ConstraintLayout rightUserInfoLinear, MagicTextView rightUserName, ImageView rungDeclaredImage, ImageView scoreButtonLinear, MagicTextView soloScoreBottom, MagicTextView soloScoreLeft, MagicTextView soloScoreRight, MagicTextView soloScoreTop, ImageView tableCard0, ImageView tableCard1, ImageView tableCard2, ImageView tableCard3, ImageView tableCard4, ImageView tableCard5, LinearLayout tableCardsLinear, ImageView topCard, ImageView topCardTop, ConstraintLayout topUserBidLinear, ImageView topUserBootAmount, LinearLayout topUserCardLinear, ImageView topUserDealer, ImageView topUserFrame, ImageView topUserGlow, MagicTextView topUserHands, ImageView topUserImage, ConstraintLayout topUserInfoLinear, MagicTextView topUserName, MagicTextView txtBottomBid, MagicTextView txtBottomInfo, MagicTextView txtCoin0, MagicTextView txtCoin1, MagicTextView txtCoin2, MagicTextView txtCoin3, MagicTextView txtCoin4, MagicTextView txtInfo, MagicTextView txtLeftBid, MagicTextView txtLeftInfo, MagicTextView txtMyTotalScore, MagicTextView txtOpponentTotalScore, MagicTextView txtRightBid, MagicTextView txtRightInfo, MagicTextView txtRoundNo, MagicTextView txtTopBid, MagicTextView txtTopInfo, MagicTextView txtWinOrLossMsg, MagicTextView winnerDescription, ConstraintLayout winnerFrame, TextView winnerText) {
        // Binding component, root view and local field count go to ViewDataBinding. The count sets
        // how many observed objects the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomUserImage = bottomUserImage;
        this.rootLayout = rootLayout;
    }
    /**
     * The subclass decides how the AppState toggle item changes the views.
     */
    public abstract void setToggleItem(AppState toggleItem);

}
