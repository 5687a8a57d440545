/*
 * Binding that finds its own views. The public constructor maps the root's views into a two-slot
 * array through ViewDataBinding.mapBindings, using viewIds. The private constructor then takes the
 * frame from slot 0, clears its tag, tags the root and invalidates, so a first rebind is
 * scheduled. After that, only the dirty flag changes.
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

public final class TitleFrameBinding2 extends GenericBaseBinding {

    /**
     * The initial -1 is overwritten with 1 by invalidateAll at the end of construction.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout frameRoot;
    public TitleFrameBinding2(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // The slot count of 2 covers the frame at 0 and the title at 1; the null includes table
        // means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
            null, viewIds));
    }

    // Receives the views mapped from the layout before the superclass is set up
    private TitleFrameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        android.widget.TextView title = (TextView) bindings[1];
        this.frameRoot = (FrameLayout) bindings[0];
        // Clearing the frame's tag removes the layout tag that mapping reads, and setRootTag then
        // ties the root view to this binding.
        frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The title view id maps to slot 1; slot 0 is the root frame, which mapBindings finds by
        // its tag rather than through an id entry.
        viewIds.put(R.id.title, 1);
    }
}
