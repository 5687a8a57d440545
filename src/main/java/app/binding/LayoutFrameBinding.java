/*
 * Binding for a layout made of one FrameLayout, built from the root view alone. The constructor
 * maps the tagged view, clears that view's tag, stores this binding on the root and marks
 * everything dirty. With no variables or observables, executeBindings only clears the flag.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LayoutFrameBinding extends EmptyBindingBase {
    // views
    @NonNull
    public final FrameLayout frameLayout;

    public LayoutFrameBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        // Asks for one binding slot with no include table and no id map, so bindings[0] holds the
        // view tagged for index 0. The cast fails with ClassCastException if that view is not a
        // FrameLayout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // Stores this binding on the root, where ViewDataBinding lookups for that root can find
        // it; this must come after mapping, because mapBindings reads the tags.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
