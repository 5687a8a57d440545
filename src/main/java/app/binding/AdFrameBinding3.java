/*
 * Concrete binding over AdFrameBaseBinding that tracks only whether a rebind is pending.
 * invalidateAll sets a dirty flag and requests a rebind, and executeBindings clears the flag
 * without touching the ComposeView.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class AdFrameBinding3 extends AdFrameBaseBinding {

    /**
     * Guarded by the instance lock; 1 means a rebind is pending, 0 means up to date.
     */
    public long dirtyFlags;
    public AdFrameBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull androidx.compose.ui.platform.ComposeView adFrame) {
        super(bindingComponent, root, adFrame);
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
        // No observable fields are registered, so no field change marks this binding dirty.
        return false;
    }

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Single entry: the adFrame view id maps to index 1.
        viewIds.put(R.id.adFrame, 1);
    }
}
