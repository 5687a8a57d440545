/*
 * Concrete binding over AbstractAdFrameBinding that tracks a single dirty bit. invalidateAll sets
 * it and requests a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class AdFrameBindingImpl2 extends AbstractAdFrameBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.adFrame, 1);
    }

    public AdFrameBindingImpl2(DataBindingComponent bindingComponent, View root, ComposeView composeView) {
        super(bindingComponent, root, composeView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a concurrent
            // set or clear is seen whole.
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
            DirtyFlags = 0;
        }
    }
    // dirty flag
    public long DirtyFlags;
    /**
     * Accepts any variable id and reports it handled, though nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }
}
