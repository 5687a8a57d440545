/*
 * Holds a header with two guidelines, an icon, a title and a hint, accepts a question view model
 * under variable id 12, and listens for that model's changes. A change on local field 0 with field
 * id 0 sets bit 0x1 of the dirty flags, invalidateAll sets 0x2, and executeBindings clears every
 * bit without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.mivalin.meldevel.R;
import com.mivalin.meldevel.feature.question.QuestionItemViewModel;

public final class ContentHeaderBinding extends GuidelineBaseBinding {
  /**
   * View ids mapped to slot indices 1 to 5.
   */
  public static final SparseIntArray viewIdMap;
  static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.left_guideline, 1);
      viewIdMap.put(R.id.right_guideline, 2);
      viewIdMap.put(R.id.mamari_icon, 3);
      viewIdMap.put(R.id.title, 4);
      viewIdMap.put(R.id.hint_message, 5);
  }
  public long mDirtyFlags;

  public ContentHeaderBinding(Object bindingComponent, @NonNull View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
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
        // Uses 0x2 rather than 0x1, so a full invalidation stays distinct from the view-model
        // change bit.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 12 is recognised; the cast throws ClassCastException for a value of another type,
    // null passes, and the model is held only in a local variable.
    if (12 == variableId) {
      QuestionItemViewModel viewModel = (QuestionItemViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the view model; any other local field id falls through and returns false.
      case 0: {
        return onChangeViewModel((QuestionItemViewModel) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeViewModel(QuestionItemViewModel ViewModel, int fieldId) {
    // Only field id 0 marks the binding dirty; returning true lets the base class request a
    // rebind, while other field ids return false and are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }
}
