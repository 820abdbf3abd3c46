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
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;

    public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout1, ImageView imageView1, MagicTextView magicTextView1, MagicTextView magicTextView2, ImageView imageView2, ConstraintLayout constraintLayout1, ImageView imageView3, LinearLayout linearLayout2, ImageView imageView4, ImageView imageView5, ImageView imageView6, MagicTextView magicTextView3, ImageView iconView, ConstraintLayout constraintLayout2, MagicTextView magicTextView4, ImageView imageView7, ImageView imageView8, FrameLayout frameLayout1, MagicTextView magicTextView5, ImageView imageView9, MagicTextView magicTextView6, ImageView imageView10, MagicTextView magicTextView7, View view, LinearLayout linearLayout3, FrameLayout frameLayout2, ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15, ImageView imageView16, ImageView imageView17, ImageView imageView18, ImageView imageView19, ImageView imageView20, ImageView imageView21, ImageView imageView22, ImageView imageView23, ImageView imageView24, ImageView imageView25, ImageView imageView26, ImageView imageView27, ConstraintLayout constraintLayout3, ImageView imageView28, LinearLayout linearLayout4, ImageView imageView29, ImageView imageView30, ImageView imageView31, MagicTextView magicTextView8, ImageView imageView32, ConstraintLayout constraintLayout4, MagicTextView magicTextView9, ImageView imageView33, ImageView imageView34, ImageView imageView35, ImageView imageView36, ImageView imageView37, FrameLayout frameLayout3, ConstraintLayout constraintLayout5, MagicTextView magicTextView10, MagicTextView magicTextView11, MagicTextView magicTextView12, MagicTextView magicTextView13, MagicTextView magicTextView14, FrameLayout frameLayout4, ConstraintLayout rootLayout, ImageView imageView38, ImageView imageView39, ImageView imageView40, ImageView imageView41, ImageView imageView42, ImageView imageView43, ImageView imageView44, ImageView imageView45, ImageView imageView46, ImageView imageView47, ImageView imageView48, ImageView imageView49, ImageView imageView50, ImageView imageView51, ImageView imageView52, ImageView imageView53, ImageView imageView54, ImageView imageView55, ImageView imageView56, MagicTextView magicTextView15, ImageView imageView57, ImageView imageView58, ImageView imageView59, ImageView imageView60, ImageView imageView61, MagicTextView magicTextView16, ImageView imageView62, ImageView imageView63, ConstraintLayout constraintLayout6, ImageView imageView64, LinearLayout linearLayout5, ImageView imageView65, ImageView imageView66, ImageView imageView67, MagicTextView magicTextView17, ImageView imageView68, ConstraintLayout constraintLayout7, MagicTextView magicTextView18, ImageView imageView69, ImageView imageView70, MagicTextView magicTextView19, MagicTextView magicTextView20, MagicTextView magicTextView21, MagicTextView magicTextView22, ImageView imageView71, ImageView imageView72, ImageView imageView73, ImageView imageView74, ImageView imageView75, ImageView imageView76, LinearLayout linearLayout6, ImageView imageView77, ImageView imageView78, ConstraintLayout constraintLayout8, ImageView imageView79, LinearLayout linearLayout7, ImageView imageView80, ImageView imageView81, ImageView imageView82, MagicTextView magicTextView23, ImageView imageView83, ConstraintLayout constraintLayout9, MagicTextView magicTextView24, MagicTextView magicTextView25, MagicTextView magicTextView26, MagicTextView magicTextView27, MagicTextView magicTextView28, MagicTextView magicTextView29, MagicTextView magicTextView30, MagicTextView magicTextView31, MagicTextView magicTextView32, MagicTextView magicTextView33, MagicTextView magicTextView34, MagicTextView magicTextView35, MagicTextView magicTextView36, MagicTextView magicTextView37, MagicTextView magicTextView38, MagicTextView magicTextView39, MagicTextView magicTextView40, MagicTextView magicTextView41, MagicTextView magicTextView42, MagicTextView magicTextView43, ConstraintLayout constraintLayout10, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }
    public abstract void setToggleItem(AppState ToggleItem);

}
