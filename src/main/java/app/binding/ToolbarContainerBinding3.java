/*
 * Binds a contact screen layout made of a toolbar and a content frame, both held by the base
 * class. No data is bound: the dirty flag marks a pending pass, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class ToolbarContainerBinding3 extends ToolbarContainerBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the container take slots 1 and 2.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    public long dirtyFlags;

    /**
     * The binding component comes last here, so callers must follow this argument order rather
     * than the component-first order of most sibling bindings.
     */
    public ToolbarContainerBinding3(@NonNull View root,
            @NonNull FrameLayout container,
            @NonNull Toolbar toolbar,
            @NonNull DataBindingComponent bindingComponent) {
        
        
        super(root, container, toolbar, bindingComponent);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // The toolbar and container are left as they are; only the flag is reset.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Schedules a pass so hasPendingBindings reports true until it runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id returns true; there are no variables to store.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
}
