/*
 * Binds a post item layout that declares no variables: executeBindings only clears the dirty flag,
 * setVariable accepts every id without storing anything, and field changes are never observed. The
 * views come in through the constructor and go to the base class, while viewIdMap records slots 1
 * to 8 for the post's views. invalidateAll marks the binding dirty under this object's lock and
 * requests a rebind, and hasPendingBindings reports true until executeBindings runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PostItemBinding extends ItemDetailBindingBase {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public PostItemBinding(DataBindingComponent bindingComponent, View root, TextView title, TextView subtitle, TextView date,
                           TextView price, ImageView icon, ShapeableImageView photo) {
        super(bindingComponent, root, title, subtitle, date, price, icon, photo);
    }

    static {
        viewIdMap.put(R.id.user_photo, 1);
        viewIdMap.put(R.id.category_type, 2);
        viewIdMap.put(R.id.content, 3);
        viewIdMap.put(R.id.image, 4);
        viewIdMap.put(R.id.has_mask_image, 5);
        viewIdMap.put(R.id.ic_premium, 6);
        viewIdMap.put(R.id.answer_count_icon, 7);
        viewIdMap.put(R.id.answer_count, 8);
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
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, even though the value is dropped.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
