/*
 * Concrete binding for a drawer layout whose content frame and drawer view are passed to the
 * superclass. It tracks a dirty flag that invalidateAll sets and executeBindings clears, without
 * writing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class DrawerBinding
        extends DrawerContentBinding
{

    public static final SparseIntArray VIEW_IDS =
            new SparseIntArray();
    static
    {
        // The content view's id maps to slot 2 of the bound-view array.
        VIEW_IDS.put( R.id.content, 2 );
    }

    /**
     * Remains 0 after construction, so no pending bindings are reported until invalidateAll runs.
     */
    public long dirtyFlags;

    public DrawerBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            android.widget.FrameLayout p1,
            androidx.drawerlayout.widget.DrawerLayout p2
    )
    {
        super(
                bindingComponent, root, p1,
                p2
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
        // Any variable is accepted and dropped.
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
        // Field changes are never handled because no observable fields exist.
        return false;
    }

}
