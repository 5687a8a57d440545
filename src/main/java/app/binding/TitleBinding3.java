/*
 * Binding for a title layout with one id-mapped view. It keeps only a dirty bit. invalidateAll
 * sets it to 1 and requests a rebind, hasPendingBindings is true while it is non-zero, and
 * executeBindings sets it back to 0 without writing to the title.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.mivalin.meldevel.R;

public final class TitleBinding3 extends TitleBaseBinding {
  /**
   * Maps the title id to slot 1.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
  }

  public TitleBinding3(Object _bindingComponent,
      View _root, int _localFieldCount) {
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
      // Returns true for any id and keeps nothing.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // After this call hasPendingBindings returns false until invalidateAll runs again.
      this.dirtyFlags = 0;
    }
  }
}
