/*
 * Binds a horizontally scrolling chip filter bar with a prefecture chip, two city chips and an add
 * chip, all passed in by the caller. It has no variables or observed fields, so its dirty flag
 * only records that a rebind was requested. invalidateAll sets bit 0x1 and executeBindings clears
 * it, leaving every chip unchanged.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class CityFilterBinding extends AbstractChipFilterBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The chip group takes slot 1, and the four chips take slots 2 to 5 in the order they are
    // listed.
    sViewsWithIds.put(R.id.filter_chip_group, 1);
    sViewsWithIds.put(R.id.prefecture_filter_chip, 2);
    sViewsWithIds.put(R.id.first_city_filter_chip, 3);
    sViewsWithIds.put(R.id.second_city_filter_chip, 4);
    sViewsWithIds.put(R.id.add_city_filter_chip, 5);
  }

  public CityFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Chip addCityFilterChip, ChipGroup filterChipGroup, HorizontalScrollView filterScrollView,
      Chip firstCityFilterChip, Chip prefectureFilterChip, Chip secondCityFilterChip) {
    super(bindingComponent, root, addCityFilterChip, filterChipGroup, filterScrollView,
        firstCityFilterChip, prefectureFilterChip, secondCityFilterChip);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock that invalidateAll and executeBindings use, so a flag
      // set from another thread is seen.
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
