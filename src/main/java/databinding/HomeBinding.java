/*
 * Data binding for a layout with no variables or observed fields; one dirty flag, read and written
 * under the object's lock, is its only state.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the home layout (a main-screen tab's root): it binds no variables and no views.
 */
public final class HomeBinding extends ViewDataBinding {
  private long mDirtyFlags;

  public HomeBinding(Object bindingComponent, @NonNull View root) {
    // The 0 tells the base class there are no local observable fields to track.
    super(bindingComponent, root, 0);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Setting the flag before requestRebind makes hasPendingBindings report true until
      // executeBindings clears it.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // false reports that this layout accepts no variable id.
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
