/*
 * Binds the settings screen: app bar, toolbar, scroll view, description, sleep mode switch,
 * selected time row and a question-and-answer card. There are no variables or observed fields, so
 * hasPendingBindings is true only between invalidateAll setting bit 0x1 and executeBindings
 * clearing it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class SettingsBinding extends SettingsBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Eleven ids take slots 1 to 11 in listing order, from appbar to settings_answer.
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.scroll_view, 3);
    sViewsWithIds.put(R.id.description, 4);
    sViewsWithIds.put(R.id.sleep_mode_switch, 5);
    sViewsWithIds.put(R.id.selected_time_layout, 6);
    sViewsWithIds.put(R.id.label_time, 7);
    sViewsWithIds.put(R.id.selected_time, 8);
    sViewsWithIds.put(R.id.sleep_time_qa_card, 9);
    sViewsWithIds.put(R.id.settings_question, 10);
    sViewsWithIds.put(R.id.settings_answer, 11);
  }

  /**
   * The constructor receives its views rather than looking them up, so the caller must supply all
   * six in the order the base expects.
   */
  public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      AppBarLayout appBar, ScrollView scrollView, TextView descriptionText,
      LinearLayout selectedTimeLayout, MaterialSwitch sleepModeSwitch, MaterialToolbar toolbar) {
    super(bindingComponent, root, appBar, scrollView, descriptionText, selectedTimeLayout,
        sleepModeSwitch, toolbar);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets rather than ORs the only flag bit, so repeated calls leave the same state and each
        // one requests a rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, so callers see every variable as accepted.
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
