/*
 * Binding for a point campaign screen made of a toolbar and a content frame. The constructor
 * forwards root, container, toolbar and component to the parent. The class adds only a dirty bit:
 * invalidateAll sets it to 1 and requests a rebind, and hasPendingBindings stays true until
 * executeBindings resets it to 0.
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

public final class PointCampaignBinding extends AbstractToolbarContainerBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the toolbar id to slot 1 and the campaign content id to slot 2.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.point_campaign_content, 2);
  }

  public PointCampaignBinding(@NonNull View root, FrameLayout container,
      Toolbar toolbar,
      DataBindingComponent component) {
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
      // Finishes the rebind by clearing the bit only.
      this.dirtyFlags = 0;
    }
  }
}
