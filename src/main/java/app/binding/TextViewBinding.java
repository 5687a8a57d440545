/*
 * Binding over a single TextView that tracks only a dirty bit. invalidateAll sets it to 1 and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without setting
 * any text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class TextViewBinding extends TextViewBaseBinding {
  /**
   * 1 while a rebind is pending and 0 after executeBindings. It is read and written only under
   * synchronized(this).
   */
  public long dirtyFlags;

  public TextViewBinding(DataBindingComponent bindingComponent, View root, TextView textView) {
    super(bindingComponent, root, textView);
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
      // Any variable id is accepted and the value dropped.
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
