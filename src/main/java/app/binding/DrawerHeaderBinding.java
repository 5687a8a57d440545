/*
 * Binding for a drawer header that keeps only a dirty bit and no variables. invalidateAll marks
 * everything dirty and requests a rebind. executeBindings then clears the bit. The header views
 * listed in sViewsWithIds are not written to here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.mivalin.meldevel.R;

public final class DrawerHeaderBinding extends BaseBinding {
  /**
   * Maps the icon, status label, nickname and birthday view ids to slots 1 to 4.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.drawer_header_icon, 1);
    sViewsWithIds.put(R.id.drawer_user_status_label, 2);
    sViewsWithIds.put(R.id.drawer_header_nickname, 3);
    sViewsWithIds.put(R.id.drawer_header_children_birthday, 4);
  }

  /**
   * localFieldCount is forwarded unchanged, so the caller decides how many observable fields the
   * parent tracks.
   */
  public DrawerHeaderBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // The flag is set before the rebind request, so a rebind that runs straight away already sees
    // pending work.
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
