/*
 * Concrete binding for a layout with image, text, author and premium views. It holds no variables
 * and keeps one dirty bit, which invalidateAll raises and executeBindings clears without updating
 * any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.mivalin.meldevel.R;

public final class ArticleItemBindingImpl extends BaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.imageView, 1);
        viewIds.put(R.id.textView, 2);
        viewIds.put(R.id.author, 3);
        viewIds.put(R.id.premium, 4);
    }

    /**
     * localFieldCount is forwarded unchanged to BaseBinding; this class registers no observables
     * itself, so onFieldChange always answers false.
     */
    public ArticleItemBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (DirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit this class uses; any non-zero value keeps hasPendingBindings
                // true until the next executeBindings.
                DirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            DirtyFlags = 0;
        }
    }
    // dirty flag
    public long DirtyFlags;
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }
}
