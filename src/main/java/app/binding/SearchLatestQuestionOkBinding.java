/*
 * Binding for the OK button of the latest-question search, passed to the parent class. It keeps a
 * single dirty bit. invalidateAll sets it to 1 and requests a rebind, hasPendingBindings is true
 * while it is non-zero, and executeBindings resets it to 0 without writing to the button.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.button.MaterialButton;

public final class SearchLatestQuestionOkBinding extends AbstractButtonBinding2 {
  /**
   * Maps the OK button id to slot 1.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_latest_question_ok_button, 1);
  }

  public SearchLatestQuestionOkBinding(DataBindingComponent bindingComponent, View root,
      MaterialButton okButton) {
    super(bindingComponent, root, okButton);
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
      // Returns true for any id and discards the value.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change causes a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
