/*
 * Binding for a dialog layout with update and close buttons that binds no data and keeps only a
 * pending-rebind flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.button.MaterialButton;

public final class UpdateDialogBinding extends AbstractTwoButtonBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Five view ids, from the dialog view through the close button, map to positions 1 to 5.
    VIEW_IDS.put(R.id.dialog_view, 1);
    VIEW_IDS.put(R.id.title, 2);
    VIEW_IDS.put(R.id.description, 3);
    VIEW_IDS.put(R.id.update_button, 4);
    VIEW_IDS.put(R.id.close_button, 5);
  }

  /**
   * Accessed only inside synchronized(this) by the methods below.
   */
  public long mDirtyFlags;

  public UpdateDialogBinding(final DataBindingComponent bindingComponent,
                             final View root,
                             final MaterialButton updateButton,
                             final MaterialButton closeButton) {
    // The update button precedes the close button, as the superclass constructor expects.
    super(bindingComponent, root, updateButton, closeButton);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // Every id is reported as accepted, and the value is ignored.
    return true;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
                                     final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // nothing is bound, only the pending flags are cleared
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
