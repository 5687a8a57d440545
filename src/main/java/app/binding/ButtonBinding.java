/*
 * Concrete binding over ButtonBaseBinding2 that tracks a single dirty bit. invalidateAll sets the
 * bit and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * writing to the button.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class ButtonBinding extends ButtonBaseBinding2 {
  /**
   * 0x1 means a full rebind is pending and 0 means none. It is only touched under
   * synchronized(this) because a Java long is not written atomically without that.
   */
  public long dirtyFlags;

  public ButtonBinding(DataBindingComponent bindingComponent, View root, MaterialButton button) {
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
      // Accepts every variable id and drops the value.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
