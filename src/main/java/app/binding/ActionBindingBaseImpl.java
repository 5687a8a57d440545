/*
 * Binds the diagnosis_child_data_guidance layout, which carries no variables or observed fields,
 * so its only state is a dirty flag: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the diagnosis_child_data_guidance layout: a title, an icon and an action button, with
 * no variables. A rebind only clears the dirty flag.
 */
public final class ActionBindingBaseImpl extends ActionBindingBase {
  /**
   * Maps the title, icon and action button ids to their slots 1 to 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.icon_image, 2);
    sViewsWithIds.put(R.id.action_button, 3);
  }

  public long mDirtyFlags;

  public ActionBindingBaseImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      TextView titleText, ImageView iconImage, MaterialButton actionButton) {
    super(bindingComponent, root, titleText, iconImage, actionButton);
  }

  @Override
  public final void invalidateAll() {
    // The flag is read and written under the instance lock, so a rebind run on another thread sees
    // the value set here.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable as handled and keeps nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
