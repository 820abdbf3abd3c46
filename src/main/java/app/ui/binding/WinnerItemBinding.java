/*
 * Abstract data-binding base for one winner row. It exposes the avatar, chips, name and point
 * views and holds the WinnerInfo variable. The constructor receives the frm view but does not keep
 * it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.core.WinnerInfo;
import io.utils.CircularImageView;
import io.utils.MagicTextView;

public abstract class WinnerItemBinding extends ViewDataBinding {
  public final CircularImageView avatarView;

  public final MagicTextView chipsView;

  public final MagicTextView nameView;

  public final MagicTextView pointView;

  public WinnerInfo mWinner;

  public WinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View frm, CircularImageView avatarView, MagicTextView chipsView, MagicTextView nameView,
      MagicTextView pointView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.chipsView = chipsView;
    this.nameView = nameView;
    this.pointView = pointView;
  }

  /**
   * Implementations store the winner and request a rebind that rewrites all four views.
   */
  public abstract void setWinner(WinnerInfo winner);
}
