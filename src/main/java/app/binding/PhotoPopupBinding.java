/*
 * Concrete binding for a layout with a popup background, a PhotoView and a dismiss button, whose
 * references are kept by PhotoPopupBindingBase. It binds no data: invalidateAll marks dirtyFlags
 * and requests a rebind, and executeBindings only clears the mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;

public final class PhotoPopupBinding extends PhotoPopupBindingBase {

    /**
     * Id-to-slot map built in the static block: popup_background is 1, image_view is 2 and
     * dismiss_button is 3.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    /**
     * The caller supplies the child views; nothing is looked up here. They go to the base class's
     * button, photo and background fields.
     */
    public PhotoPopupBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull MaterialButton materialButton, @NonNull PhotoView photoView, @NonNull View view2) {
        super(dataBindingComponent, view, materialButton, photoView, view2);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.popup_background, 1);
        viewsWithIds.put(R.id.image_view, 2);
        viewsWithIds.put(R.id.dismiss_button, 3);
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
