/*
 * Concrete binding over FrameToolbarBindingBase. The root, frame, toolbar and component pass
 * through in that order, with root first and component last. Only a dirty flag is kept:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

public final class SubscriptionBinding extends FrameToolbarBindingBase {
    /**
     * Two ids: toolbar in slot 1 and subscription_content in slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mivalin.meldevel.R.id.toolbar, 1);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.subscription_content, 2);
    }

    public SubscriptionBinding(@NonNull View root,
            FrameLayout frame,
            Toolbar toolbar,
            @NonNull DataBindingComponent bindingComponent) {
        super(root, frame, toolbar, bindingComponent);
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
            // The flag starts at 0, so hasPendingBindings is false until this runs.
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
        // The result is fixed at true for every id and value, including null.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    public long mDirtyFlags;
}
