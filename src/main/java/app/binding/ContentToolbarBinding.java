/*
 * Holds a layout with a toolbar and a content frame, extending the abstract toolbar-and-frame
 * binding whose inflate method returns that base type. It binds no variables: invalidateAll sets
 * one dirty flag and requests a rebind, and executeBindings clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ContentToolbarBinding extends ToolbarContentBinding {
  /**
   * Slot indices for the toolbar (1) and the content frame (2).
   */
  public static final SparseIntArray viewIdMap;
  static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.toolbar, 1);
      viewIdMap.put(R.id.content, 2);
  }
  public long mDirtyFlags;

  /**
   * Both views arrive already found; this constructor does not look them up itself.
   */
  public ContentToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      FrameLayout contentLayout, MaterialToolbar toolbar) {
    super(bindingComponent, root, contentLayout, toolbar);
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
    // Every variable id is reported as handled, and the value is discarded.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so nothing here schedules a rebind.
    return false;
  }
}
