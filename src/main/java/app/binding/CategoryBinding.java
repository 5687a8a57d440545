/*
 * Concrete category item binding with no variables. invalidateAll raises one dirty bit and
 * schedules a rebind, hasPendingBindings reports that bit, and executeBindings clears it without
 * touching any view. The three views arrive already resolved through the constructor and are
 * passed to AbstractCategoryBinding unchanged.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class CategoryBinding extends AbstractCategoryBinding {
    /**
     * Maps each of four layout view ids to slot numbers 1 to 4; new_mark is included even though
     * this binding has no field for it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mivalin.meldevel.R.id.color_label, 1);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.category_image, 2);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.name, 3);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.new_mark, 4);
    }

    public CategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            ImageView categoryImage,
            FrameLayout colorLabel,
            TextView name) {
        super(bindingComponent, root, categoryImage, colorLabel, name);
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
            // The flag starts at 0, so hasPendingBindings stays false until this first runs.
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
        // Returns true for every variable id and value, so a caller always sees success while
        // nothing is stored.
        return true;
    }
    // dirty flag
    public long mDirtyFlags;
}
