/*
 * Holds a layout with a single frame for a publisher ad and binds no variables. invalidateAll sets
 * the dirty flag to 1 and requests a rebind, and executeBindings clears the flag and does nothing
 * else, so this class keeps the frame but never updates it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class PublisherAdBinding extends AbstractFrameBinding {
  public static final SparseIntArray viewIdMap;
  static {
      viewIdMap = new SparseIntArray();
      // The ad frame is the only mapped view, at slot 1.
      viewIdMap.put(R.id.publisherAdFrame, 1);
  }
  public long mDirtyFlags;

  public PublisherAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      FrameLayout publisherAdFrame) {
    super(bindingComponent, root, publisherAdFrame);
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
    // Returns true for any id; nothing is stored.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never marks the binding dirty.
    return false;
  }
}
