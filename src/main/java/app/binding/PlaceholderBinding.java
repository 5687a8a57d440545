/*
 * Binding with no views or variables whose observable slot count is chosen by the caller. Apart
 * from tracking a dirty flag, it does nothing on a binding pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PlaceholderBinding extends AbstractPlaceholderBinding {

    public PlaceholderBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        // localFieldCount sizes the observable slots in ViewDataBinding; onFieldChange returns
        // false whatever that count is, so a changed field never requests a rebind.
        super(bindingComponent, root, localFieldCount);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // From the initial 0, this is the only place that makes hasPendingBindings return
            // true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    public long mDirtyFlags;
}
