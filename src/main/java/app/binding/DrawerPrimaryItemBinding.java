/*
 * Binding for a drawer item layout that binds no data; its dirty flag only records whether
 * invalidateAll has run since the last executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.mivalin.meldevel.R;

public final class DrawerPrimaryItemBinding extends AbstractDrawerItemBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Six view ids, from the icon card to the badge, map to positions 1 to 6.
    VIEW_IDS.put(R.id.drawer_primary_item_icon_card, 1);
    VIEW_IDS.put(R.id.drawer_primary_item_icon, 2);
    VIEW_IDS.put(R.id.drawer_primary_item_name, 3);
    VIEW_IDS.put(R.id.drawer_primary_item_description, 4);
    VIEW_IDS.put(R.id.drawer_primary_item_badge_container, 5);
    VIEW_IDS.put(R.id.drawer_primary_item_badge, 6);
  }

  public long mDirtyFlags;

  public DrawerPrimaryItemBinding(final Object bindingComponent,
                                  final View root,
                                  final int localFieldCount) {
    // The binding component and local field count pass straight to the superclass unchanged.
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Setting rather than OR-ing the flag replaces any earlier bits with 0x1.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // Returns true for any id without keeping the value.
    return true;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
                                     final int fieldId) {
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
