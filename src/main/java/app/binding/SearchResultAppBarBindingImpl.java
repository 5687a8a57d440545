/*
 * Concrete binding over AppBarBaseBinding for a layout with an app bar, a toolbar and a
 * search-result content frame. It forwards those three views to the base and keeps one dirty bit,
 * with no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class SearchResultAppBarBindingImpl extends AppBarBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.appbar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.article_search_result_content, 3);
    }

    /**
     * The parameter order is app bar, content frame, toolbar, while the id table lists the toolbar
     * before the content; the distinct types keep a mix-up from compiling.
     */
    public SearchResultAppBarBindingImpl(DataBindingComponent bindingComponent, View root, AppBarLayout appBar,
            FrameLayout content, MaterialToolbar toolbar) {
        super(bindingComponent, root, appBar, content, toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (DirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                DirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view changes here.
            DirtyFlags = 0;
        }
    }
    // dirty flag
    public long DirtyFlags;
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }
}
