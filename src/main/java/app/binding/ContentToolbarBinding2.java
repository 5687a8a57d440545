/*
 * Concrete binding over ToolbarFrameBinding2 for a content FrameLayout and a toolbar. It keeps
 * only a dirty flag, which invalidateAll sets along with a rebind request and executeBindings
 * clears without writing to the views.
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

public final class ContentToolbarBinding2 extends ToolbarFrameBinding2 {

    /**
     * Read and written under the instance lock; nonzero means a rebind is pending.
     */
    public long dirtyFlags;
    public ContentToolbarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull android.widget.FrameLayout content,
            @NonNull com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(bindingComponent, root, content, toolbar);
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
        // Any variable id is reported as accepted and then ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The toolbar takes index 1 and the content frame index 2, in the id-table form that
        // mapBindings reads.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.content, 2);
    }
}
