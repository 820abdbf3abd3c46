/*
 * Abstract data-binding base for the result dialog layout. It exposes the OK and cancel text views
 * and the action listener variable. The constructor also receives the trophy images, the winner
 * list and the title view, but it keeps only the two buttons.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ActionClickListener;
import io.utils.MagicTextView;

public abstract class ResultDialogBinding extends ViewDataBinding {
  public ActionClickListener mActionListener;

  public final MagicTextView cancelButton;

  public final MagicTextView okButton;

  public ResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicTextView okButton, MagicTextView cancelButton, ImageView imgWinnerTrophy1,
      ImageView imgWinnerTrophy2, ImageView imgWinnerTrophy3, ImageView imgWinnerTrophy4,
      RecyclerView recyclerWinner, MagicTextView winnerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
  }

  /**
   * Implementations store the listener and request a rebind.
   */
  public abstract void setActionListener(ActionClickListener actionListener);
}
