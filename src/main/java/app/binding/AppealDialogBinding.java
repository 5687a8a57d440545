/*
 * Holds the views of a dialog with an image and two buttons, and binds no variables, so its only
 * state is one dirty flag. invalidateAll sets the flag and asks the base class for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set between those
 * two calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.button.MaterialButton;

public final class AppealDialogBinding extends AppealDialogBindingBase {
  /**
   * Maps the layout's four view ids to slot indices 1 to 4; the map is filled once, when the class
   * loads.
   */
  public static final SparseIntArray viewIdMap;
  static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.dialog_view, 1);
      viewIdMap.put(R.id.appeal_image, 2);
      viewIdMap.put(R.id.next_button, 3);
      viewIdMap.put(R.id.close_button, 4);
  }
  /**
   * Nonzero means a rebind is pending; this class only ever writes 0 or 1 here.
   */
  public long mDirtyFlags;

  public AppealDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      ImageView appealImage,
      MaterialButton nextButton,
      MaterialButton closeButton) {
    super(bindingComponent, root, appealImage, nextButton, closeButton);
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
    // Accepts every variable id and ignores the value, so callers always see success although
    // nothing is stored.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a field change never marks this binding dirty.
    return false;
  }
}
