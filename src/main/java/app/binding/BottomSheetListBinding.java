/*
 * Binds a bottom sheet with a drag handle, close button, title, divider and list, passing the
 * views to its superclass unchanged. It tracks one dirty flag: invalidateAll sets it to 1 and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class BottomSheetListBinding
        extends ListContentBinding
{

    public static final SparseIntArray VIEW_IDS =
            new SparseIntArray();
    /**
     * Each id maps to its own slot, 1 through 5, in the bound-view array.
     */
    static
    {
        VIEW_IDS.put( R.id.drag_handle, 1 );
        VIEW_IDS.put( R.id.close, 2 );
        VIEW_IDS.put( R.id.title, 3 );
        VIEW_IDS.put( R.id.header_divider, 4 );
        VIEW_IDS.put( R.id.recycler_view, 5 );
    }

    /**
     * Stays 0 after construction because the constructor does not invalidate. Call invalidateAll
     * to force a first rebind.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings()
    {
        synchronized( this )
        {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized( this )
        {
            if( dirtyFlags != 0 )
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(
            int variableId,
            Object variable
    )
    {
        // Accepts any variable id without storing the value, so no setter reaches the views.
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized( this )
        {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    )
    {
        return false;
    }

    public BottomSheetListBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            androidx.constraintlayout.widget.ConstraintLayout p1,
            com.google.android.material.button.MaterialButton p2,
            androidx.recyclerview.widget.RecyclerView p3,
            android.widget.TextView p4
    )
    {
        super(
                bindingComponent, root, p1,
                p2, p3, p4
        );
    }

}
