/*
 * Binds a filter panel with a best-only switch, a category list, clear and filter buttons and a
 * premium subscribe area, taking all nine views from the caller and passing them to the base. It
 * keeps no variables or observed fields. Its only state is mDirtyFlags, which invalidateAll sets
 * to 0x1 and executeBindings clears without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalin.meldevel.R;

public final class FilterPanelBinding extends FilterPanelBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 9 follow the listing order, from the about-filter layout to the premium subscribe
    // layout.
    sViewsWithIds.put(R.id.about_filter_use_layout, 1);
    sViewsWithIds.put(R.id.best_switch, 2);
    sViewsWithIds.put(R.id.best_label, 3);
    sViewsWithIds.put(R.id.is_best_switch, 4);
    sViewsWithIds.put(R.id.category_list, 5);
    sViewsWithIds.put(R.id.filter_action_layout, 6);
    sViewsWithIds.put(R.id.clear_filter, 7);
    sViewsWithIds.put(R.id.do_filter, 8);
    sViewsWithIds.put(R.id.premium_subscribe_layout, 9);
  }

  public FilterPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      FrameLayout aboutFilterUseLayout, TextView bestLabel, FrameLayout bestSwitch,
      RecyclerView categoryList, Button clearFilter, Button doFilter,
      LinearLayout filterActionLayout, SwitchCompat isBestSwitch,
      LinearLayout premiumSubscribeLayout) {
    super(bindingComponent, root, aboutFilterUseLayout, bestLabel, bestSwitch, categoryList,
        clearFilter, doFilter, filterActionLayout, isBestSwitch, premiumSubscribeLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The flag is overwritten rather than ORed, since 0x1 is the only bit this binding
        // defines.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // This is true only while a requested rebind has not yet run executeBindings.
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
    // Returning false tells the base class that nothing changed, so no rebind is requested.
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
