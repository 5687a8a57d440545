/*
 * Binds a layout of a root frame and a title text view. The public constructor maps the tree into
 * two slots, gives the title to the superclass and keeps the frame. A dirty flag marks pending
 * work: invalidateAll sets it and schedules a rebind, executeBindings clears it, and no text is
 * written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.R;

public final class TitleFrameBinding
        extends TextOnlyBinding
{

    public static final SparseIntArray VIEW_IDS =
            new SparseIntArray();
    static
    {
        // The title maps to slot 1, and slot 0 receives the tagged root frame.
        VIEW_IDS.put( R.id.title, 1 );
    }

    public final FrameLayout rootLayout;

    /**
     * Set to -1 once the superclass constructor returns, then reset to 1 by invalidateAll in the
     * constructor, so a new binding reports pending work.
     */
    public long dirtyFlags = -1L;

    public TitleFrameBinding(
            final View root,
            DataBindingComponent bindingComponent
    )
    {
        this( root, bindingComponent,
                ViewDataBinding.mapBindings( bindingComponent, root, 2, null, VIEW_IDS ) );
    }

    // The mapped views must exist before the superclass constructor runs
    private TitleFrameBinding(
            final View root,
            DataBindingComponent bindingComponent,
            final Object[] bindings
    )
    {
        super( bindingComponent, root, (TextView) bindings[1] );
        this.rootLayout = (android.widget.FrameLayout)bindings[0];
        // Clearing the frame's tag removes the layout marker. setRootTag then records this binding
        // on the root so it can be found from the view.
        this.rootLayout.setTag( null );
        setRootTag( root );
        invalidateAll();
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
