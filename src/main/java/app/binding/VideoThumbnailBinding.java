/*
 * Concrete binding on RootViewBinding for a layout with a player view and a thumbnail; the second
 * view is passed through to the superclass and may be null. It binds no data: invalidateAll sets
 * dirtyFlags to 1 and requests a rebind, and executeBindings clears it under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class VideoThumbnailBinding extends RootViewBinding {

    /**
     * Slot table: player_view is 1 and thumbnail is 2.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at 0 because the constructor does not call invalidateAll; 0 means no rebind is
     * pending.
     */
    public long dirtyFlags;

    public VideoThumbnailBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @Nullable View view2) {
        super(dataBindingComponent, view, view2);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.player_view, 1);
        viewsWithIds.put(R.id.thumbnail, 2);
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
