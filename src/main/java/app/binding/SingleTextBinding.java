/*
 * Concrete binding over TitleBindingBase2 that holds one title TextView. It tracks a dirty flag
 * and does nothing else on a binding pass, since executeBindings only clears the flag.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class SingleTextBinding extends TitleBindingBase2 {

    public SingleTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            TextView title) {
        super(bindingComponent, root, title);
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
            // The single 0x1L bit is the only value ever set; starting from 0, hasPendingBindings
            // is false until the first invalidateAll.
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
        // Any id and value is accepted, and true is returned.
        return true;
    }
    // dirty flag
    public long mDirtyFlags;
}
