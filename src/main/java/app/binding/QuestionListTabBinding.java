/*
 * Binding for a tabbed question list with a filter row and a pager, built on TabsPagerBaseBinding,
 * which stores all six views. This class adds only a dirty bit. invalidateAll sets it to 1 and
 * requests a rebind, hasPendingBindings returns true while it is non-zero, and executeBindings
 * sets it back to 0 without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.mivalin.meldevel.feature.question.view.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

public final class QuestionListTabBinding extends TabsPagerBaseBinding {
  /**
   * Seven ids map to slots 1 to 7, in the order tab layout, filter, premium icon, color label,
   * name, category filter, pager.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.filter, 2);
    sViewsWithIds.put(R.id.premium_icon, 3);
    sViewsWithIds.put(R.id.color_label, 4);
    sViewsWithIds.put(R.id.name, 5);
    sViewsWithIds.put(R.id.category_filter, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
  }

  /**
   * The parameter order differs from the id slot order. titleText and nameText are both TextView,
   * so swapping them compiles.
   */
  public QuestionListTabBinding(DataBindingComponent bindingComponent, View root, ImageView icon,
      TextView titleText, LinearLayout filterLayout, TextView nameText, TabLayout tabLayout,
      NonSwipeableViewPager viewPager) {
    super(bindingComponent, root, icon, titleText, filterLayout, nameText, tabLayout, viewPager);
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
      // Returns true for any id without keeping the value, so setting a variable does not change
      // the views.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // After this call hasPendingBindings returns false until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
