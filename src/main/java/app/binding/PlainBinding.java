/*
 * Binding with no views, variables or observed fields of its own; its only state is a dirty flag
 * that invalidateAll sets to 1 and executeBindings resets to 0.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public final class PlainBinding extends NotificationsBinding {
  public long mDirtyFlags;

  public PlainBinding(Object bindingComponent, @NonNull View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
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
    // Claims every variable without storing it.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so field changes never trigger a rebind.
    return false;
  }
}
