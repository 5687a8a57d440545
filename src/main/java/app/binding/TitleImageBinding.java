/*
 * Binds a title and image layout that holds no variables of its own; the views arrive through the
 * constructor and go to the base class. invalidateAll sets dirtyFlags to 1 under this object's
 * lock and requests a rebind, and hasPendingBindings reports true until executeBindings resets the
 * flag to 0. setVariable accepts every id without storing anything, and viewIdMap gives the title
 * slot 1 and the image slot 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class TitleImageBinding extends ImageTextBindingBase2 {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public TitleImageBinding(DataBindingComponent bindingComponent, View root, ImageView image, TextView title) {
        super(bindingComponent, root, image, title);
    }

    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.image, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
