/*
 * Binding for a layout with dialog_view, description, no_button, yes_button and close_button. It
 * keeps no view fields and binds no data. invalidateAll sets dirtyFlags to 1 and requests a
 * rebind, executeBindings resets it to 0, and hasPendingBindings reports it; each does this under
 * a lock on the instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivalin.meldevel.R;

public final class DialogBinding3 extends AbstractDrawerItemBinding {

    /**
     * Maps each view id to a slot, filled once in the static block: dialog_view is slot 1 and
     * close_button is slot 5.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    /**
     * Zero means no rebind is pending. It is read and written only inside synchronized blocks on
     * this instance.
     */
    public long dirtyFlags;

    public DialogBinding3(@Nullable Object obj, @NonNull View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dialog_view, 1);
        viewsWithIds.put(R.id.description, 2);
        viewsWithIds.put(R.id.no_button, 3);
        viewsWithIds.put(R.id.yes_button, 4);
        viewsWithIds.put(R.id.close_button, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Keeps no state for any variable id, so setting a variable never marks the binding dirty.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
