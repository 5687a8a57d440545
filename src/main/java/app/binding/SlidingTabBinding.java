/*
 * Binding for a sliding tab with a title and a new-item mark. It keeps only a dirty bit, which
 * invalidateAll sets before requesting a rebind and executeBindings clears. The views listed in
 * sViewsWithIds are not written to here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.mivalin.meldevel.R;

public final class SlidingTabBinding extends BaseBinding {
  /**
   * Maps the tab title id to slot 1 and the new mark id to slot 2.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sliding_tab_title, 1);
    sViewsWithIds.put(R.id.sliding_tab_new_mark, 2);
  }

  public SlidingTabBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    // The local field count is forwarded as given.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts any variable id and drops its value.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
