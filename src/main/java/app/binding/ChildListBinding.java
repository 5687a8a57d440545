/*
 * Concrete binding with no bound variables. It only tracks a dirty flag, so that invalidateAll,
 * hasPendingBindings and executeBindings behave consistently for the data binding library.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalin.meldevel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ChildListBinding extends AbstractChildListBinding {

  /**
   * Maps four view resource ids to positions 1 to 4, filled once when the class loads.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.appbar, 1);
    VIEW_IDS.put(R.id.toolbar, 2);
    VIEW_IDS.put(R.id.headerSaveButton, 3);
    VIEW_IDS.put(R.id.childListView, 4);
  }

  /**
   * Bit 0x1 marks a pending rebind, and every access in this class is inside synchronized(this).
   */
  public long mDirtyFlags;

  public ChildListBinding(final DataBindingComponent bindingComponent,
                          final View root, final AppBarLayout appbar,
                          final RecyclerView childListView,
                          final Button saveButton,
                          final MaterialToolbar toolbar) {
    super(bindingComponent, root, appbar, childListView, saveButton, toolbar);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The flag is set before requestRebind so that the scheduled pass sees pending work.
      mDirtyFlags = 0x1L;
    }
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
    // Every variable id is reported as accepted, while the value is ignored.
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
