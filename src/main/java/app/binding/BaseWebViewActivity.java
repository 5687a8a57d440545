/*
 * Data binding for a layout with no variables and no observed fields. invalidateAll sets a mark in
 * dirtyFlags and requests a rebind, executeBindings only clears that mark, and hasPendingBindings
 * reports whether it is still set. Every method that touches dirtyFlags locks on the instance
 * first.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.mivalin.meldevel.R;

public final class BaseWebViewActivity extends BaseBinding {

    public static final SparseIntArray sViewIds;
    static  {
        sViewIds = new SparseIntArray();
        // Registers the premium subscribe button under binding index 1, the only id this class
        // maps.
        sViewIds.put(R.id.premium_subscribe_button, 1);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

    }

    public BaseWebViewActivity(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                // Any variable id is reported as handled, and no value is stored.
                return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
