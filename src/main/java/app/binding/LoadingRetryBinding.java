/*
 * Binds a layout whose root FrameLayout holds a circular progress indicator and a reload button,
 * and keeps only the root as a field. Construction maps the view tree, checks the child types by
 * casting and clears the root's tag. It then attaches this binding to the root and queues a first
 * rebind. executeBindings only resets the dirty flag, because nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LoadingRetryBinding extends AbstractDrawerItemBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final FrameLayout rootLayout;

    public long dirtyFlags;

    public LoadingRetryBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 0);
        // Set to all ones first. invalidateAll below replaces it with 1, so hasPendingBindings
        // stays true until executeBindings clears it.
        this.dirtyFlags = -1L;
        // The array size of 3 covers slot 0 for the root plus slots 1 and 2 from viewsWithIds,
        // which are loading_progress and reload_button.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewsWithIds);
        // The casts check the types of the mapped child views.
        CircularProgressIndicator loadingProgress = (CircularProgressIndicator) bindings[1];
        MaterialButton reloadButton = (MaterialButton) bindings[2];
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        // Links this binding to the root view so that the binding can later be looked up from the
        // view.
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.loading_progress, 1);
        viewsWithIds.put(R.id.reload_button, 2);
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
