/*
 * Concrete container binding for the campaign screen. It tracks a single dirty flag and accepts a
 * CampaignFragment variable under id 7 without keeping it, so no binding pass changes any view.
 * invalidateAll marks the binding dirty and requests a rebind, hasPendingBindings reports any set
 * bit, and executeBindings only clears the flag.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.feature.campaign.CampaignFragment;

public final class CampaignBinding extends AbstractContainerBinding {

    public CampaignBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            LinearLayout container) {
        super(bindingComponent, root, container);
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
            // Uses 0x2L, where the other bindings here use 0x1L. hasPendingBindings only tests for
            // non-zero, so any set bit counts as a pending bind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable 7 is accepted after a type check; nothing is stored
        if (7 == variableId) {
            CampaignFragment fragment = (CampaignFragment) variable;
            return true;
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags;
}
