/*
 * Binding for a layout whose one mapped id is the navigation host. It forwards the component, root
 * and an integer unchanged to its superclass, and keeps a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.mivalin.meldevel.R;

public final class NavHostBinding
        extends EmptyBaseBinding
{

    public static final SparseIntArray VIEW_IDS =
            new SparseIntArray();
    static
    {
        // The navigation host's id maps to slot 1.
        VIEW_IDS.put( R.id.nav_host_fragment, 1 );
    }

    public long dirtyFlags;

    /**
     * Takes the component as a plain Object and passes all three arguments through unchanged.
     */
    public NavHostBinding(
            final Object bindingComponent,
            final View root,
            int p1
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
        // Accepts every variable id and stores nothing.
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

}
