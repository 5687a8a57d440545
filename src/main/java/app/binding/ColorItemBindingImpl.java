/*
 * Concrete binding over ContainerBaseBinding for a layout with a color label, a name and a check
 * view. It forwards its relative layout and two text views to the base and tracks one dirty bit,
 * with no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class ColorItemBindingImpl extends ContainerBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.color_label, 1);
        viewIds.put(R.id.name, 2);
        viewIds.put(R.id.check, 3);
    }

    /**
     * The two TextView parameters share a type, so their order alone decides which base field each
     * one fills.
     */
    public ColorItemBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            TextView firstTextView, TextView secondTextView) {
        super(bindingComponent, root, layout, firstTextView, secondTextView);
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
        // Requesting a rebind after the flag is set lets the library schedule executeBindings,
        // which here only clears the flag.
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
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }
}
