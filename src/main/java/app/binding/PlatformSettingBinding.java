/*
 * Binding for a platform setting row that builds itself from the inflated root. The public
 * constructor calls mapBindings to gather the views into a six-slot array. The private constructor
 * hands the icon, name, button and switch to the parent, keeps the root FrameLayout, tags the root
 * and invalidates. After that only a dirty bit is kept, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class PlatformSettingBinding extends AbstractSwitchItemBinding {
  /**
   * Maps the icon, name, space, switch and button ids to slots 1 to 5.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * This -1 is set after the parent constructor returns and is then replaced by 1 through
   * invalidateAll before construction ends.
   */
  public long dirtyFlags = -1L;

  public final FrameLayout rootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.platform_icon, 1);
    sViewsWithIds.put(R.id.platform_name, 2);
    sViewsWithIds.put(R.id.space, 3);
    sViewsWithIds.put(R.id.setting_switch, 4);
    sViewsWithIds.put(R.id.setting_button, 5);
  }

  public PlatformSettingBinding(@NonNull View root, DataBindingComponent component) {
    // Array size 6 is one more than the highest slot, 5. Slot 0 is read below as the root layout.
    this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
  }
  private PlatformSettingBinding(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // Slots are passed in the order 1, 2, 5, 4. Slot 3, the space view, is not passed to the
    // parent.
    super(bindingComponent, root, ((android.widget.ImageView) bindings[1])
        , ((android.widget.TextView) bindings[2])
        , ((android.view.View) bindings[5])
        , ((com.google.android.material.materialswitch.MaterialSwitch) bindings[4])
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag, then setRootTag(root) attaches this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves hasPendingBindings true right after construction, so the first scheduled rebind runs
    // executeBindings.
    invalidateAll();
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
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resets the -1 or 1 flag to 0 without writing to any view.
      this.dirtyFlags = 0;
    }
  }
}
