/*
 * Binds a frame container that holds one title text view, and resolves both views itself by
 * mapping the root view. The public constructor maps the views into a two-slot array and hands
 * them to a private constructor, which stores them, tags the root and requests the first bind. As
 * with other bindings that have no variables, a bind pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.R;

public final class ContainerTitleBinding extends AbstractFooterTextBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final FrameLayout container;

    public ContainerTitleBinding(@NonNull View root,
            @NonNull DataBindingComponent bindingComponent) {
        // The argument order here is root then component, the reverse of the private constructor.
        // mapBindings fills a 2-slot array, and the title id is placed in slot 1 by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // bindings[0] is the root container, bindings[1] the title view
    private ContainerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.container = (FrameLayout) bindings[0];
        // Clearing the container's tag takes away the layout marker once the view has been mapped
        // into the array.
        this.container.setTag(null);
        // Tags the root with this binding so the binding can be found again from its root view.
        setRootTag(root);
        // Leaves the flags at 0x1 and schedules the first bind pass.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values are bound; the pass just marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable id is accepted and ignored, since the layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
}
