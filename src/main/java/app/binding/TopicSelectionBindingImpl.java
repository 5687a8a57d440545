/*
 * Concrete binding over AbstractProgressBinding for a layout with three guidelines, a topics list,
 * next and skip buttons and two progress indicators. It forwards five of these views to the base
 * and keeps a single dirty bit: invalidateAll raises it and requests a rebind, and executeBindings
 * clears it without touching a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalin.meldevel.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class TopicSelectionBindingImpl extends AbstractProgressBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // The three guidelines take indexes 1 to 3 and get no fields; the list, buttons and
        // indicators take 4 to 8.
        viewIds.put(R.id.center_horizontal_guideline, 1);
        viewIds.put(R.id.start_guideline, 2);
        viewIds.put(R.id.end_guideline, 3);
        viewIds.put(R.id.topics_list, 4);
        viewIds.put(R.id.next_button, 5);
        viewIds.put(R.id.skip_button, 6);
        viewIds.put(R.id.register_selected_topics_indicator, 7);
        viewIds.put(R.id.initializing_indicator, 8);
    }

    /**
     * The first button becomes actionButton and the second becomes skipButton in the base; both
     * are MaterialButton, so only position keeps them apart.
     */
    public TopicSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
            CircularProgressIndicator indicator, MaterialButton button, LinearProgressIndicator indicator1,
            MaterialButton button1, RecyclerView list) {
        super(bindingComponent, root, indicator, button, indicator1, button1, list);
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
                DirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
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
