/*
 * Holds a layout with one chip and no variables or observed fields; a single flag, set by
 * invalidateAll and cleared by executeBindings, is all the state it keeps.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.Chip;

public final class ChipItemBinding extends ChipBindingBase {
  public long mDirtyFlags;

  public ChipItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Chip chip) {
    super(bindingComponent, root, chip);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports every variable as set without storing it.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never lead to a rebind.
    return false;
  }
}
