/*
 * Minimal concrete BaseBinding with no view-id table, no variables and one dirty bit, which
 * invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.view.View;

public final class ItemBindingImpl extends BaseBinding  {

    public ItemBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // All three arguments go unchanged to BaseBinding.
        super(bindingComponent, root, localFieldCount);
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
                // The bit is set before requestRebind, so hasPendingBindings already reports true
                // when the rebind runs.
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
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as accepted and then ignored.
        return true;
    }
}
