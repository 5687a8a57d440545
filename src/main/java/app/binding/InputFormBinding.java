/*
 * Concrete binding for an input form screen. Its views (toolbar, content frame, form layout, text
 * input field and send button) are handed to AbstractInputFormBinding by the constructor. The
 * binding keeps only a dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it, so a binding pass updates no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

public final class InputFormBinding extends AbstractInputFormBinding {
    /**
     * Six ids mapped to slots 1 to 6; input_layout gets slot 4, but no constructor parameter is
     * named for it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mivalin.meldevel.R.id.toolbar, 1);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.content, 2);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.input_form_layout, 3);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.input_layout, 4);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.input_form, 5);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.send_button, 6);
    }

    public InputFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            FrameLayout content,
            TextInputEditText inputForm,
            LinearLayout inputFormLayout,
            Button sendButton,
            MaterialToolbar toolbar) {
        // Arguments are forwarded in alphabetical order (content, inputForm, inputFormLayout,
        // sendButton, toolbar), not in the slot order of sViewsWithIds.
        super(bindingComponent, root, content, inputForm, inputFormLayout, sendButton, toolbar);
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
            // A single 0x1L bit marks the binding dirty; from the initial 0, nothing is pending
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
        // Accepts any id and any value, including null, and always reports success.
        return true;
    }
    // dirty flag
    public long mDirtyFlags;
}
