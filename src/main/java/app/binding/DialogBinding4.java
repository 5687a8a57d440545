/*
 * Binds a dialog layout that has an appeal image and a button, with the dialog view mapped to its
 * own slot. It has no variables or observed fields, so the dirty flag only records whether a bind
 * pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class DialogBinding4 extends EmptyStateBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The dialog view, the image and the button take slots 1, 2 and 3.
        sViewsWithIds.put(R.id.dialog_view, 1);
        sViewsWithIds.put(R.id.appeal_image, 2);
        sViewsWithIds.put(R.id.button, 3);
    }

    /**
     * The value is 0x1 after invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags;

    public DialogBinding4(@NonNull DataBindingComponent bindingComponent, 
            @NonNull View root,
            @NonNull ImageView appealImage, @NonNull Button button) {
        
        
        // The image and the button are passed up to the base constructor.
        super(bindingComponent, root, appealImage, button);
    }
    @Override
    public void executeBindings() {
        // Nothing is written to the views; the pass only resets the flag.
        synchronized(this) {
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
        // Returns true even though nothing is stored, because the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
}
