/*
 * Concrete binding over AbstractFrameBinding whose layout lists a toolbar and a container. The
 * base stores the frame passed in, and this class keeps a single dirty bit with no variables to
 * bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class ContainerBindingImpl extends AbstractFrameBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.container, 2);
    }

    public ContainerBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout layout) {
        super(bindingComponent, root, layout);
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
        // Clears the bit under the lock shared with invalidateAll; no view changes, since there
        // are no variables or observed fields.
        synchronized(this) {
            DirtyFlags = 0;
        }
    }
    // dirty flag
    public long DirtyFlags;
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id, so callers of setVariable never see a variable rejected, yet
        // nothing is stored.
        return true;
    }
}
