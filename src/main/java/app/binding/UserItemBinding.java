/*
 * Binds a user list row with a rounded photo, a name, an unanswered label and a description,
 * taking four views from the caller. It has no variables or observed fields, so rebinding is a
 * single bit: invalidateAll sets 0x1, executeBindings clears it, and no view is written in
 * between.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class UserItemBinding extends UserItemBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Four ids take slots 1 to 4; the constructor still receives its views directly rather than
    // from these slots.
    sViewsWithIds.put(R.id.user_photo, 1);
    sViewsWithIds.put(R.id.user_name, 2);
    sViewsWithIds.put(R.id.unanswer_label, 3);
    sViewsWithIds.put(R.id.description, 4);
  }

  public UserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      TextView descriptionText, ImageView iconView, TextView nameText, RoundedImageView photoView) {
    super(bindingComponent, root, descriptionText, iconView, nameText, photoView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
  // dirty flag
  public long mDirtyFlags;
}
