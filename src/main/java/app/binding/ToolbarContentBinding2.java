/*
 * Concrete binding on ToolbarFrameBinding3 for a layout with a toolbar and a content area; the
 * caller supplies the FrameLayout and MaterialToolbar. No data is bound: invalidateAll sets
 * dirtyFlags to 1 and asks for a rebind, executeBindings clears it, and hasPendingBindings tests
 * it, all synchronized on the instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarContentBinding2 extends ToolbarFrameBinding3 {

    /**
     * Slot table: toolbar is 1 and content is 2.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public ToolbarContentBinding2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull FrameLayout frameLayout, @NonNull MaterialToolbar materialToolbar) {
        super(dataBindingComponent, view, frameLayout, materialToolbar);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.content, 2);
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
     * Keeps nothing for any variable id, so setting a variable never marks the binding dirty.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
