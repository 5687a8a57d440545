/*
 * Concrete edit-form binding whose only state is a dirty flag. invalidateAll sets it to 1 and
 * requests a rebind, executeBindings resets it to 0 without writing to any view, and
 * hasPendingBindings reports whether it is nonzero. Variables passed to setVariable are accepted
 * but dropped.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.mivalin.meldevel.util.view.DateSpinner;
import com.mivalin.meldevel.util.view.HintSpinner;

public final class EditFormBinding extends EditFormBaseBinding {

    /**
     * Guarded by the instance lock.
     */
    public long dirtyFlags;
    public EditFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull androidx.cardview.widget.CardView base,
            @NonNull com.mivalin.meldevel.util.view.DateSpinner dueDateSpinner,
            @NonNull com.mivalin.meldevel.util.view.HintSpinner sexSpinner,
            @NonNull android.widget.Button updateButton) {
        super(bindingComponent, root, base, dueDateSpinner, sexSpinner, updateButton);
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
        // With no tracked fields, a change in bound data never triggers a rebind here.
        return false;
    }

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Six ids take indices 1 to 6; title and description have indices here but no fields in
        // the base binding.
        viewIds.put(R.id.base, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.description, 3);
        viewIds.put(R.id.due_date_spinner, 4);
        viewIds.put(R.id.sex_spinner, 5);
        viewIds.put(R.id.update_button, 6);
    }
}
