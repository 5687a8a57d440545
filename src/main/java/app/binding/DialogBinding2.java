/*
 * Binds a dialog layout with a title, a description and close, no and yes buttons. Only the three
 * buttons are passed to the base class, and the binding itself updates no views. Its dirty flag is
 * set to 0x1 by invalidateAll and reset by executeBindings, and that flag is all
 * hasPendingBindings checks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.button.MaterialButton;

public final class DialogBinding2 extends AbstractThreeButtonBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 6 cover the dialog container, the two text views and the three buttons.
    sViewsWithIds.put(R.id.dialog_view, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.description, 3);
    sViewsWithIds.put(R.id.no_button, 4);
    sViewsWithIds.put(R.id.yes_button, 5);
    sViewsWithIds.put(R.id.close_button, 6);
  }

  public DialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      MaterialButton closeButton, MaterialButton noButton, MaterialButton yesButton) {
    super(bindingComponent, root, closeButton, noButton, yesButton);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change callback is declined with false.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
