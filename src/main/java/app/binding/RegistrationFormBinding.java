/*
 * Concrete binding over RootViewBinding, built from a root and a base view, with no state beyond a
 * dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it without
 * writing to views, and setVariable takes any id without storing it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class RegistrationFormBinding extends RootViewBinding {

    /**
     * Guarded by the instance lock; nonzero means a rebind is pending.
     */
    public long dirtyFlags;
    public RegistrationFormBinding(DataBindingComponent component, View root, View base) {
        super(component, root, base);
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes are tracked, so only invalidateAll marks this binding dirty.
        return false;
    }

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Fifteen ids take indices 1 to 15, covering the toolbar, guidelines, labels, names,
        // borders, footer parts and banner; none of them has a field in this class.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.guideline_start, 2);
        viewIds.put(R.id.guideline_end, 3);
        viewIds.put(R.id.title, 4);
        viewIds.put(R.id.registration_or_edit_button, 5);
        viewIds.put(R.id.description, 6);
        viewIds.put(R.id.prefecture_label, 7);
        viewIds.put(R.id.prefecture_name, 8);
        viewIds.put(R.id.border, 9);
        viewIds.put(R.id.registration_or_edit_button_border, 10);
        viewIds.put(R.id.city_label, 11);
        viewIds.put(R.id.city_name, 12);
        viewIds.put(R.id.footer_text, 13);
        viewIds.put(R.id.footer_space, 14);
        viewIds.put(R.id.region_feed_banner, 15);
    }
}
