/*
 * Binds a layout with an icon, a close view, a title, a hint message and two guidelines, and
 * forwards only an image view and a text view to the base class. It has no variables or observed
 * fields, so rebinding is just the single 0x1 dirty bit, set by invalidateAll and cleared by
 * executeBindings.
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

public final class MamariIconBinding extends AbstractImageTextBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 6 follow this order, with the two guidelines in the last two slots.
    sViewsWithIds.put(R.id.mamari_icon, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.hint_message, 4);
    sViewsWithIds.put(R.id.right_guideline, 5);
    sViewsWithIds.put(R.id.left_guideline, 6);
  }

  public MamariIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      ImageView imageView, TextView textView) {
    super(bindingComponent, root, imageView, textView);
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
    // Every callback returns false, since no local fields are observed.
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
