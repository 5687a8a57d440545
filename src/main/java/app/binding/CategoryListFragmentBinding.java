/*
 * Concrete binding for the category list layout, which forwards the list view to its superclass.
 * It keeps a dirty flag that invalidateAll sets and executeBindings clears without touching any
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class CategoryListFragmentBinding
        extends CategoryListBinding
{

    public static final SparseIntArray VIEW_IDS =
            new SparseIntArray();
    static
    {
        // The list's id maps to slot 1 of the bound-view array.
        VIEW_IDS.put( R.id.category_list, 1 );
    }

    public long dirtyFlags;

    public CategoryListFragmentBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            androidx.recyclerview.widget.RecyclerView p1
    )
    {
        super(
                bindingComponent, root, p1
        );
    }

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
            // Read under the same lock that invalidateAll and executeBindings use, so the check
            // sees their latest write.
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
        // No observable fields are registered, so changes are never handled.
        return false;
    }

}
