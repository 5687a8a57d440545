/*
 * Binding for a card with a title, body, image and link button, built on ButtonHolderBinding,
 * which stores the button. It keeps one dirty bit. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. No variable or observable field
 * affects the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.button.MaterialButton;

public final class EyeCatchLinkBinding extends ButtonHolderBinding {
  /**
   * Maps the title, body, eye-catch image and link button ids to slots 1 to 4.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.body, 2);
    sViewsWithIds.put(R.id.eye_catch_image, 3);
    sViewsWithIds.put(R.id.link_button, 4);
  }

  public EyeCatchLinkBinding(DataBindingComponent bindingComponent, View root,
      MaterialButton button) {
    super(bindingComponent, root, button);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any id without storing the value.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clears the pending state only and leaves every view as it is.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
