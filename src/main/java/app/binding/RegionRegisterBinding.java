/*
 * Holds a region registration screen: title and body texts, the chosen region shown as a chip,
 * register and research buttons, and a progress indicator. It binds no variables; invalidateAll
 * sets one dirty flag and requests a rebind, and executeBindings clears it without changing any
 * view. Four of the six mapped views reach the base class through the constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class RegionRegisterBinding extends RegionRegisterBindingBase {
  public static final SparseIntArray viewIdMap;
  static {
      // Slots 1 to 6; title_text and body_text are mapped here but are not constructor parameters.
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.title_text, 1);
      viewIdMap.put(R.id.body_text, 2);
      viewIdMap.put(R.id.selected_region_text, 3);
      viewIdMap.put(R.id.register_button, 4);
      viewIdMap.put(R.id.research_button, 5);
      viewIdMap.put(R.id.progress, 6);
  }
  public long mDirtyFlags;

  /**
   * The parameter order (progress, register button, research button, region chip) follows the base
   * constructor, not the slot order of the view-id map.
   */
  public RegionRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      CircularProgressIndicator progress,
      MaterialButton registerButton,
      MaterialButton researchButton,
      Chip selectedRegionText) {
    super(bindingComponent, root, progress, registerButton, researchButton, selectedRegionText);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and discards the value.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so this never marks the binding dirty.
    return false;
  }
}
