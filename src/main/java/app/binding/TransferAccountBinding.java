/*
 * Binding for the transfer account layout that binds no data; its only state is a dirty flag set
 * by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.button.MaterialButton;

public final class TransferAccountBinding extends AbstractTransferAccountBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Seven view ids, from the guideline to the transfer account view, map to positions 1 to 7.
    VIEW_IDS.put(R.id.guideline, 1);
    VIEW_IDS.put(R.id.imageView, 2);
    VIEW_IDS.put(R.id.title, 3);
    VIEW_IDS.put(R.id.description, 4);
    VIEW_IDS.put(R.id.terms, 5);
    VIEW_IDS.put(R.id.next_button, 6);
    VIEW_IDS.put(R.id.transfer_account, 7);
  }

  /**
   * The value is 0 when nothing is pending and 0x1 after invalidateAll.
   */
  public long mDirtyFlags;

  public TransferAccountBinding(final DataBindingComponent bindingComponent,
                                final View root, final TextView title,
                                final MaterialButton nextButton,
                                final TextView description,
                                final MaterialButton transferButton) {
    // The order title, next button, description, transfer button must match the superclass
    // constructor.
    super(bindingComponent, root, title, nextButton, description, transferButton);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind runs after the lock is released, with the flag already set.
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
    // Claims every variable id without storing anything.
    return true;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
                                     final int fieldId) {
    // There are no observable fields, so no change is reported as needing a rebind.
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
