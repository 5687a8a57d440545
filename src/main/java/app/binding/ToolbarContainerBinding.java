/*
 * Binding for a screen made of a toolbar over a FrameLayout container. The views are stored by
 * ToolbarFrameBaseBinding. This class keeps only a dirty bit: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching either
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class ToolbarContainerBinding extends ToolbarFrameBaseBinding {
  /**
   * Maps the toolbar id to slot 1 and the container id to slot 2.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.container, 2);
  }

  public ToolbarContainerBinding(@NonNull View root, FrameLayout container,
      Toolbar toolbar,
      DataBindingComponent component) {
    // Arguments are forwarded in the parent's order: root, container, toolbar, component.
    super(root, container, toolbar, component);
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
