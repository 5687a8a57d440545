/*
 * Binding over a root and one extra View, both forwarded to RootViewBinding. It keeps only a dirty
 * bit: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ViewPairBinding extends RootViewBinding {
  /**
   * 1 while a rebind is pending and 0 otherwise. It is guarded by synchronized(this).
   */
  public long dirtyFlags;

  public ViewPairBinding(DataBindingComponent bindingComponent, View root, View value) {
    super(bindingComponent, root, value);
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
      // Accepts any variable id and drops the value.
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
