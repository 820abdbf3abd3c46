/*
 * Shows a transparent dialog with a message and a spinning image, and hides it again. The dialog
 * cannot be cancelled by the user. showProgress calls hideProgress first, so a second call
 * replaces the dialog rather than stacking another on top of it.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import io.gamestop.quavonia.R;

public class ProgressDialog {

    public Dialog dialog;
    public Context context;
    public Activity activity;
    public ImageView progressImage;

    public ProgressDialog(Context context,Activity activity){
        this.context = context;
        this.activity = activity;
    }

    public void showProgress(String msg){
        // The old dialog must be dismissed before the field is overwritten. Otherwise it would
        // stay on screen with no reference left to dismiss it.
        hideProgress();
        dialog = new Dialog(context, R.style.Theme_Transparent);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.progress_layout, null, false);
        progressImage = view.findViewById(R.id.progessimg);
        TextView textView = view.findViewById(R.id.tvLodingText);
        textView.setText(msg);

        Animation rotate = AnimationUtils.loadAnimation(context, R.anim.progress);
        rotate.setInterpolator(new LinearInterpolator());
        progressImage.startAnimation(rotate);

        // Rotation starts before the content is set and shown, so the image is already spinning
        // when the dialog appears.
        dialog.setContentView(view);
        // Back presses and outside taps cannot close it; only hideProgress can.
        dialog.setCancelable(false);
        try {
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void hideProgress() {
        try {
            if (dialog != null && dialog.isShowing()) {
                // Rotation is stopped before dismissal. Any exception while hiding is swallowed
                // below, so this method never throws to its caller.
                if (progressImage.getAnimation() != null) {
                    progressImage.clearAnimation();
                }
                dialog.dismiss();
            }
        } catch (Exception le) {

        }
    }
}
