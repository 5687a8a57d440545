/*
 * Concrete binding on TitleOnlyBinding that receives its TextView from the caller and binds no
 * data. Its methods only toggle dirtyFlags under the instance lock: invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings sets it to 0.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class TextItemBinding extends TitleOnlyBinding {

    /**
     * Non-zero means a rebind is pending. It starts at 0 because the constructor does not call
     * invalidateAll.
     */
    public long dirtyFlags;

    public TextItemBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull TextView textView) {
        super(dataBindingComponent, view, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
