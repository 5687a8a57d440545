/*
 * Concrete binding for a layout with a toolbar, title and description text, and top, start and end
 * guidelines; only the toolbar is held, in ToolbarHeaderBindingBase. Nothing is bound from data.
 * Its methods set dirtyFlags to 1 in invalidateAll, clear it in executeBindings and report it in
 * hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class ToolbarDescriptionBinding extends ToolbarHeaderBindingBase {

    /**
     * Six entries fill slots 1 to 6, from toolbar in slot 1 to guideline_end in slot 6.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    /**
     * The toolbar comes from the caller. This constructor looks nothing up and leaves dirtyFlags
     * at 0.
     */
    public ToolbarDescriptionBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Toolbar toolbar) {
        super(dataBindingComponent, view, toolbar);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.description, 3);
        viewsWithIds.put(R.id.guideline_top, 4);
        viewsWithIds.put(R.id.guideline_start, 5);
        viewsWithIds.put(R.id.guideline_end, 6);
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
