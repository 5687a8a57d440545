/*
 * Concrete login dialog binding. It receives the appeal image and the login button already
 * resolved and keeps one dirty flag. invalidateAll sets that flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without changing any view, so
 * variables and field changes have no effect.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class LoginDialogBinding extends AbstractLoginDialogBinding {
    /**
     * Three ids in slots 1 to 3; dialog_view has no field of its own in this binding.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mivalin.meldevel.R.id.dialog_view, 1);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.appeal_image, 2);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.login_button, 3);
    }

    public LoginDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            ImageView appealImage,
            MaterialButton loginButton) {
        super(bindingComponent, root, appealImage, loginButton);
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
            // 0x1L is the only bit this binding uses; the flag starts at 0, so nothing is pending
            // until this runs.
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
        // Accepts every id and value and always returns true.
        return true;
    }
    // dirty flag
    public long mDirtyFlags;
}
