/*
 * Concrete binding over MessageTextBinding for one TextView. It keeps only a dirty flag, which
 * invalidateAll sets to 1 before requesting a rebind and executeBindings resets to 0 without
 * writing to the text view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class TitleBinding2 extends MessageTextBinding {

    /**
     * Guarded by the instance lock.
     */
    public long dirtyFlags;
    public TitleBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull android.widget.TextView messageText) {
        super(bindingComponent, root, messageText);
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
        // Any variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
