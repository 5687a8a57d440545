/*
 * Concrete notice binding. The button, image, message and title views pass straight to
 * AbstractNoticeBinding, and the class keeps just a dirty flag. invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class NoticeBinding extends AbstractNoticeBinding {
    /**
     * Slots run title, image, message, button, which differs from the constructor's order of
     * button, image, message, title.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mivalin.meldevel.R.id.title, 1);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.image, 2);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.message, 3);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.button, 4);
    }

    public NoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            Button button,
            ImageView image,
            TextView message,
            TextView title) {
        super(bindingComponent, root, button, image, message, title);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a change in an observable field never causes a rebind.
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and value, storing nothing.
        return true;
    }
    // dirty flag
    public long mDirtyFlags;
}
