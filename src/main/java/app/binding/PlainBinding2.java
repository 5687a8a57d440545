/*
 * Binding with no views, variables or observed fields of its own. It only tracks whether a bind
 * pass is pending, using a single dirty bit.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PlainBinding2 extends DataBindingBase  {

    public long dirtyFlags;

    public PlainBinding2(Object bindingComponent, 
            @NonNull View root,
            int localFieldCount) {
        
        
        // The local field count comes from the caller and is passed straight to the base.
        super(bindingComponent, root, localFieldCount);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values are bound; the pass just clears the flag that invalidateAll set.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
}
