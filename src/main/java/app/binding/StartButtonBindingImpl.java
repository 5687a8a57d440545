/*
 * Concrete binding over AbstractButtonBinding for a layout with a title and a start button. The
 * button passed in becomes startButton, and the class keeps one dirty bit, with no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.button.MaterialButton;

public final class StartButtonBindingImpl extends AbstractButtonBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.start_button, 2);
    }

    public StartButtonBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton button) {
        super(bindingComponent, root, button);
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
                // Any non-zero value reads as pending; 1 is the only value this class writes
                // besides 0.
                DirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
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
        // True for every id, though no variable is stored or bound.
        return true;
    }
}
