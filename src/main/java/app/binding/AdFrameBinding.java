/*
 * Concrete binding for a layout whose only mapped view is the ad frame. It keeps a dirty flag that
 * invalidateAll sets and executeBindings clears, but it writes nothing to any view. Variables are
 * accepted and ignored, and field changes are not observed, so a rebind only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class AdFrameBinding
        extends AdComposeHostBinding
{

    /**
     * Maps the ad frame's view id to slot 1 of the bound-view array.
     */
    public static final SparseIntArray VIEW_IDS =
            new SparseIntArray();
    static
    {
        VIEW_IDS.put( R.id.adFrame, 1 );
    }

    /**
     * Zero after construction, because this constructor does not call invalidateAll. A nonzero
     * value means a rebind is pending.
     */
    public long dirtyFlags;

    public AdFrameBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            androidx.compose.ui.platform.ComposeView p1
    )
    {
        super( bindingComponent, root,p1);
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
