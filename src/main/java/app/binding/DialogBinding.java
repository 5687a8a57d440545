/*
 * Concrete dialog binding over DialogBaseBinding that keeps only a pending-rebind flag.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class DialogBinding extends DialogBaseBinding {

    public long dirtyFlags;
    public DialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull android.widget.TextView description,
            @NonNull android.widget.TextView title) {
        // The description comes before the title; both are TextView, so a swap still compiles.
        super(bindingComponent, root, description, title);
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
        // Four view ids are indexed, including the yes and no buttons, which the base binding
        // holds no fields for.
        viewIds.put(R.id.dialog_title, 1);
        viewIds.put(R.id.dialog_description, 2);
        viewIds.put(R.id.dialog_no, 3);
        viewIds.put(R.id.dialog_yes, 4);
    }
}
