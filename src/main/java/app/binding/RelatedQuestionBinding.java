/*
 * Holds a related-question section: a card with a question list and a section title. No variables
 * are bound, so the dirty flag alone drives rebinds: invalidateAll sets it and requests a rebind,
 * executeBindings resets it, and hasPendingBindings reports it under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalin.meldevel.R;

public final class RelatedQuestionBinding extends DailyMessageRelatedPopularQuestionBinding {
  public static final SparseIntArray viewIdMap;
  static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.related_question_section, 1);
      // The card and the list take slots 1 and 2; the section title has no entry in this map.
      viewIdMap.put(R.id.question_list, 2);
  }
  public long mDirtyFlags;

  public RelatedQuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      CardView relatedQuestionSection,
      RecyclerView questionList,
      TextView sectionTitle) {
    super(bindingComponent, root, relatedQuestionSection, questionList, sectionTitle);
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
    // Every variable id reports success, and the value is dropped.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this always returns false.
    return false;
  }
}
