/*
 * Concrete subclass of ToolbarFrameBindingBase for a layout with a toolbar and a container, which
 * the caller passes in. There is no data to bind: invalidateAll raises dirtyFlags to 1 and asks
 * for a rebind, executeBindings lowers it to 0, and hasPendingBindings tests it, all synchronized
 * on the instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class ToolbarLayoutBinding extends ToolbarFrameBindingBase {

    /**
     * Slot map: toolbar is 1 and container is 2.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public ToolbarLayoutBinding(@NonNull View view, @NonNull FrameLayout frameLayout, @NonNull Toolbar toolbar, @Nullable DataBindingComponent dataBindingComponent) {
        super(view, frameLayout, toolbar, dataBindingComponent);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.container, 2);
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

    /**
     * Returns false, so changes in observed objects never cause a rebind. The base class registers
     * zero observable fields in any case.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
