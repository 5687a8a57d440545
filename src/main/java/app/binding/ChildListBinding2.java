/*
 * Binds a child list screen made of a recycler view, a next button and a linear progress
 * indicator, with guidelines for layout. It binds no variables: executeBindings only clears the
 * dirty flag, and the list and button are driven by code outside this binding. The flag exists so
 * that invalidateAll and hasPendingBindings still report and clear a pending pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalin.meldevel.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ChildListBinding2 extends ProgressListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 hold the three guidelines, the list, the next button and the progress view,
        // in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_horizontal_guideline, 1);
        sViewsWithIds.put(R.id.start_guideline, 2);
        sViewsWithIds.put(R.id.end_guideline, 3);
        sViewsWithIds.put(R.id.child_list, 4);
        sViewsWithIds.put(R.id.next_button, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }

    /**
     * Set to 0x1 by invalidateAll and back to 0 by executeBindings; nothing else changes it.
     */
    public long dirtyFlags;

    public ChildListBinding2(@NonNull DataBindingComponent bindingComponent, 
            @NonNull View root,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialButton loadMoreButton,
            @NonNull LinearProgressIndicator loadingIndicator) {
        
        
        super(bindingComponent, root, recyclerView, loadMoreButton, loadingIndicator);
    }
    @Override
    public void executeBindings() {
        // No view values are set here; clearing the flag is the whole bind pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit and schedules a bind pass, so hasPendingBindings returns true
            // until that pass has run.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because this layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is ever handled.
        return false;
    }

    
}
