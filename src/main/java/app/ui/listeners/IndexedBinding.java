/*
 * Inverse-binding listener that, on each change, copies the name edit field's text into the
 * profile binding's view model through setName.
 */
package app.ui.listeners;

import androidx.databinding.InverseBindingListener;

import app.ui.binding.ProfileBinding;

public final class IndexedBinding implements InverseBindingListener {

    public final RefTarget target;
    public final int index;

    public IndexedBinding(RefTarget target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onChange() {
        // Casting to ProfileBinding throws ClassCastException if the target is any other
        // RefTarget.
        ProfileBinding binding = (ProfileBinding) target;
        // With no view model bound, the edited text is dropped.
        if (binding.viewModel != null) {
            binding.viewModel.setName(binding.nameEdit.getText());
        }
    }

    public interface RefTarget {
    }
}
