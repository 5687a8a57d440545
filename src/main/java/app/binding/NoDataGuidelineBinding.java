/*
 * Binding over a layout with a start guideline, an end guideline and a no-data text view, none of
 * them kept as fields. Its methods only manage dirtyFlags: invalidateAll sets it to 1 and requests
 * a rebind, and executeBindings resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivalin.meldevel.R;

public final class NoDataGuidelineBinding extends NoDataBindingBase {

    /**
     * Static id-to-slot map: guideline_start is 1, guideline_end is 2 and no_data_text is 3.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public NoDataGuidelineBinding(@Nullable Object obj, @NonNull View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline_start, 1);
        viewsWithIds.put(R.id.guideline_end, 2);
        viewsWithIds.put(R.id.no_data_text, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Locks on the instance so that a flag set by invalidateAll on another thread is seen here.
     */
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
