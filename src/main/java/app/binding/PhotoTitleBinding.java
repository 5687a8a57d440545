/*
 * Concrete binding for a layout with a photo ImageView and a title TextView, which the base class
 * keeps as fields. Nothing is bound from data. invalidateAll sets dirtyFlags to 1 and then
 * requests a rebind, and executeBindings resets it to 0; both hold the instance lock while doing
 * so.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class PhotoTitleBinding extends PhotoTitleBindingBase {

    /**
     * Static map from view id to slot: photo is 1 and title is 2.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public PhotoTitleBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull ImageView imageView, @NonNull TextView textView) {
        super(dataBindingComponent, view, imageView, textView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.photo, 1);
        viewsWithIds.put(R.id.title, 2);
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
     * Returns false, so a change in an observed object never triggers a rebind.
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
