/*
 * Concrete binding over TextButtonBindingBase for a description text and an update button. The
 * constructor forwards its arguments unchanged, and the class keeps just a dirty flag:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without updating any
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class UpdateDescriptionBinding extends TextButtonBindingBase {
    /**
     * Two ids: description in slot 1 and update_button in slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mivalin.meldevel.R.id.description, 1);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.update_button, 2);
    }

    public UpdateDescriptionBinding(@NonNull View root,
            TextView text,
            @NonNull DataBindingComponent bindingComponent,
            MaterialButton button) {
        // The component is the third argument, between the text and the button, the same order the
        // parameters take here.
        super(root, text, bindingComponent, button);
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
            // The single 0x1L bit; from the initial 0, nothing is pending until this runs.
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
        // Accepts any id and value and always returns true.
        return true;
    }
    // dirty flag
    public long mDirtyFlags;
}
