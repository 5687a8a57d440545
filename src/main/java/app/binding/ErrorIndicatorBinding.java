/*
 * Binding for a progress indicator with an included error card, in which the outer binding drives
 * the nested ActionCardBinding. Invalidation, execution, pending checks and the lifecycle owner
 * all reach the nested binding as well as this one. A change reported by the nested binding at
 * local slot 0 sets a dirty bit here. The static tables describe the include and the remaining
 * view ids for mapping.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mivalin.meldevel.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ErrorIndicatorBinding extends ErrorIndicatorBaseBinding {

    /**
     * Bit 0x1 marks a change in the nested error layout, and bit 0x2 marks a full invalidation;
     * guarded by the instance lock.
     */
    public long dirtyFlags;
    public ErrorIndicatorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull ActionCardBinding errorLayout,
            @NonNull com.google.android.material.progressindicator.CircularProgressIndicator indicator) {
        super(bindingComponent, root, errorLayout, indicator);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The nested binding runs its own pending bindings after the flag is cleared, which keeps
        // the included card in step.
        ViewDataBinding.executeBindingsOn(errorLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this one, even when the local
        // flag is 0.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The assignment drops any pending 0x1 bit; executeBindings clears every bit alike, so
            // either value only means pending.
            dirtyFlags = 2L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((ActionCardBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both bindings observe against one lifecycle.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }
    private boolean onChangeErrorLayout(ActionCardBinding ErrorLayout,
            int fieldId) {
        // Only field id 0 marks the binding dirty; any other field id leaves the flags unchanged
        // and is reported as unhandled. For example, fieldId 3 returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIds;
    static {
        // The array has 4 slots: the include sits in slot 1 under the parent at slot 0, and slots
        // 2 and 3 come from viewIds.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, 
            new String[] {"view_error"},
            new int[] {1},
            new int[] {R.layout.view_error});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.nav_host_fragment, 2);
        viewIds.put(R.id.indicator, 3);
    }
}
