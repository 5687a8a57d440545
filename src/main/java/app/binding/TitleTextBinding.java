/*
 * Binds a single title text view through its header base class, with no variables. invalidateAll
 * marks a pass as pending and executeBindings clears it without writing any text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class TitleTextBinding extends AbstractHeaderTextBinding  {

    public long dirtyFlags;

    public TitleTextBinding(@NonNull DataBindingComponent bindingComponent, 
            @NonNull View root,
            @NonNull TextView textView) {
        
        
        // The text view is stored by the base class.
        super(bindingComponent, root, textView);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No text is set; the pass exists only to reset the pending flag.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Keeps one bit and schedules a pass, which executeBindings later clears.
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
        // Reports any variable id as accepted without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
}
