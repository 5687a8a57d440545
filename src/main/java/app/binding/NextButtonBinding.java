/*
 * Concrete binding over ButtonBaseBinding with a single pending-rebind flag, which invalidateAll
 * raises and executeBindings clears. No view is written in between, and setVariable accepts any id
 * without storing it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.button.MaterialButton;

public final class NextButtonBinding extends ButtonBaseBinding {

    /**
     * Nonzero means a rebind is pending; read and written under the instance lock.
     */
    public long dirtyFlags;
    public NextButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull com.google.android.material.button.MaterialButton nextButton) {
        super(bindingComponent, root, nextButton);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Three ids take indices 1 to 3; title and body text have indices here, though the base
        // binding keeps a field only for the next button.
        viewIds.put(R.id.title_text, 1);
        viewIds.put(R.id.body_text, 2);
        viewIds.put(R.id.next_button, 3);
    }
}
