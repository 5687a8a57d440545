/*
 * Binding for a related-question card that holds a RecyclerView. The card and list are forwarded
 * to the parent class. The class keeps only a dirty bit: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching the card
 * or list.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalin.meldevel.R;

public final class RelatedQuestionListBinding extends AbstractCardListBinding {
  /**
   * Maps the related question list id to slot 1.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.related_question_list, 1);
  }

  public RelatedQuestionListBinding(DataBindingComponent bindingComponent, View root,
      CardView card,
      RecyclerView list) {
    super(bindingComponent, root, card, list);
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
      // Every variable id is accepted and its value ignored.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears pending work only. List contents are not set here.
      this.dirtyFlags = 0;
    }
  }
}
