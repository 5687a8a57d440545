/*
 * Binding for a card holding a related article list that binds no data, keeping only the
 * pending-rebind flag the data binding library queries.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalin.meldevel.R;

public final class RelatedArticleListBinding extends ListCardBindingBase {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Only the list's id is mapped, at position 1.
    VIEW_IDS.put(R.id.related_article_list, 1);
  }

  public long mDirtyFlags;

  public RelatedArticleListBinding(final DataBindingComponent bindingComponent,
                                   final View root, final CardView relatedArticleCard,
                                   final RecyclerView relatedArticleList) {
    // The card and the list are handed to the superclass unchanged.
    super(bindingComponent, root, relatedArticleCard, relatedArticleList);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any pending bits are replaced by 0x1 before the rebind request.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // Returns true for every id; the value is discarded.
    return true;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
                                     final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // nothing is bound, only the pending flags are cleared
    synchronized (this) {
      // Cleared under the lock so that hasPendingBindings reports false after this pass.
      mDirtyFlags = 0;
    }
  }
}
