/*
 * Binding for a layout containing only a toolbar, which ToolbarBaseBinding stores. It binds no
 * variables and observes nothing. invalidateAll sets dirtyFlags to 1 and requests a rebind,
 * executeBindings clears it without updating views, and hasPendingBindings reports whether it is
 * set. Reads and writes of dirtyFlags are synchronized on the instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class ToolbarOnlyBinding extends ToolbarBaseBinding {

    /**
     * Initialized at its declaration, so the static block below can fill it directly.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.toolbar, 1);
    }

    public ToolbarOnlyBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root, toolbar);
    }
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
