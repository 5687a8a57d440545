/*
 * Binds a layout with a root FrameLayout, a MaterialDivider and a section TextView, and exposes
 * only the root. The constructor maps the view tree into slots and casts the children to check
 * their types. It then tags the root and calls invalidateAll so that a first rebind is queued. No
 * variables are bound, so executeBindings only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.R;
import com.google.android.material.divider.MaterialDivider;

public final class DrawerItemBinding extends AbstractDrawerItemBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final FrameLayout rootLayout;

    public long dirtyFlags;

    public DrawerItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 0);
        // Starts with every bit set. invalidateAll at the end overwrites it with 1, so the binding
        // stays pending until executeBindings runs.
        this.dirtyFlags = -1L;
        // There are three slots. Slot 0 holds the root, and viewsWithIds sends
        // drawer_divider_item_text to 1 and drawer_section_item_text to 2; these are the indices
        // the casts below read.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewsWithIds);
        // The casts check the types of the mapped child views.
        MaterialDivider divider = (MaterialDivider) bindings[1];
        TextView sectionText = (TextView) bindings[2];
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.drawer_divider_item_text, 1);
        viewsWithIds.put(R.id.drawer_section_item_text, 2);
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
