/*
 * Concrete close container binding with no variables; its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class CloseContainerBinding extends AbstractCloseContainerBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // The close button and container ids map to positions 1 and 2.
    VIEW_IDS.put(R.id.close_button, 1);
    VIEW_IDS.put(R.id.container, 2);
  }

  /**
   * A nonzero value means a rebind is pending; the field is guarded by this object's monitor.
   */
  public long mDirtyFlags;

  public CloseContainerBinding(final DataBindingComponent bindingComponent,
                               final View root, final ImageView closeButton,
                               final FrameLayout container) {
    super(bindingComponent, root, closeButton, container);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Asks the library to run executeBindings later, after the flag has been set under the lock.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
                                     final int fieldId) {
    // Returning false tells the library that no field change needs a rebind.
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
