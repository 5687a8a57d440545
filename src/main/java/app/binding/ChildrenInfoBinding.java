/*
 * Binding for a layout with a photo and three text views that binds no data. It keeps only a dirty
 * flag, so the data binding library can ask whether work is pending and clear it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ChildrenInfoBinding extends AvatarItemBindingBase {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Four view ids map to positions 1 to 4, set once in the static initializer.
    VIEW_IDS.put(R.id.user_photo, 1);
    VIEW_IDS.put(R.id.category_type, 2);
    VIEW_IDS.put(R.id.content, 3);
    VIEW_IDS.put(R.id.children_birthday, 4);
  }

  public long mDirtyFlags;

  public ChildrenInfoBinding(final DataBindingComponent bindingComponent,
                             final View root, final TextView categoryType,
                             final TextView childrenBirthday,
                             final TextView content,
                             final ShapeableImageView userPhoto) {
    // Views go to the superclass in the order category type, birthday, content, photo.
    super(bindingComponent, root, categoryType, childrenBirthday, content, userPhoto);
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
      // Stays true from invalidateAll until the next executeBindings clears the flag.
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
    // No observable fields are registered, so no change triggers a rebind.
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
