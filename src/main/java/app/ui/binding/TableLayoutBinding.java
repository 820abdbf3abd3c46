/*
 * Declares the score table binding: four player avatars with their names, a trump image, a total
 * points text, and paired G1 and G2 texts for tricks, round points and points. The constructor
 * receives every mapped view from the concrete binding and passes the component, root and local
 * field count to ViewDataBinding. It keeps sixteen of those views as public fields. Setting the
 * table state is left to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.core.AppState;
import io.utils.CircularImageView;
import io.utils.MagicTextView;

public abstract class TableLayoutBinding extends ViewDataBinding {
    /**
     * Avatar N pairs with txtUserNameN. TableLayoutBindingImpl fills these pairs from slots 7/8,
     * 9/10, 11/13 and 14/15 of its bindings array.
     */
    public final CircularImageView imgUser1;
    public final CircularImageView imgUser2;
    public final CircularImageView imgUser3;
    public final CircularImageView imgUser4;
    public final ImageView trumpImage;
    public final MagicTextView txtPoints;
    /**
     * The G1 and G2 suffixes split points, round points and tricks into two parallel columns of
     * texts.
     */
    public final MagicTextView txtPointsG1;
    public final MagicTextView txtPointsG2;
    public final MagicTextView txtRoundPointsG1;
    public final MagicTextView txtRoundPointsG2;
    public final MagicTextView txtTricksG1;
    public final MagicTextView txtTricksG2;
    public final MagicTextView txtUserName1;
    public final MagicTextView txtUserName2;
    public final MagicTextView txtUserName3;
    public final MagicTextView txtUserName4;

    public TableLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView frm11, View frm22, View frm33, ImageView imgRoundPoints, CircularImageView imgUser1, CircularImageView imgUser2, CircularImageView imgUser3, CircularImageView imgUser4, ImageView mainFrame, ImageView tagYou3, ImageView trumpImage, MagicTextView txtPoints, MagicTextView txtPointsG1, MagicTextView txtPointsG2, MagicTextView txtRoundPoint, MagicTextView txtRoundPoint1, MagicTextView txtRoundPointsG1, MagicTextView txtRoundPointsG2, MagicTextView txtTricks, MagicTextView txtTricksG1, MagicTextView txtTricksG2, MagicTextView txtTrump, MagicTextView txtUserName1, MagicTextView txtUserName2, MagicTextView txtUserName3, MagicTextView txtUserName4) {
        super(bindingComponent, root, localFieldCount);
        this.imgUser1 = imgUser1;
        this.imgUser2 = imgUser2;
        this.imgUser3 = imgUser3;
        this.imgUser4 = imgUser4;
        this.trumpImage = trumpImage;
        this.txtPoints = txtPoints;
        this.txtPointsG1 = txtPointsG1;
        this.txtPointsG2 = txtPointsG2;
        this.txtRoundPointsG1 = txtRoundPointsG1;
        this.txtRoundPointsG2 = txtRoundPointsG2;
        this.txtTricksG1 = txtTricksG1;
        this.txtTricksG2 = txtTricksG2;
        this.txtUserName1 = txtUserName1;
        this.txtUserName2 = txtUserName2;
        this.txtUserName3 = txtUserName3;
        this.txtUserName4 = txtUserName4;
    }

    public abstract void setTableState(AppState tableState);
}
