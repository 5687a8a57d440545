/*
 * Concrete binding for a layout whose one mapped view is an ad frame, forwarded to the superclass.
 * A dirty flag is set by invalidateAll and cleared by executeBindings, and no view values are
 * written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class PublisherAdBinding2
        extends AbstractFrameBinding
{

    public static final SparseIntArray VIEW_IDS =
            new SparseIntArray();
    static
    {
        // The ad frame's id maps to slot 1.
        VIEW_IDS.put( R.id.publisherAdFrame, 1 );
    }

    /**
     * Starts at 0 because the constructor does not invalidate.
     */
    public long dirtyFlags;

    public PublisherAdBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            android.widget.FrameLayout p1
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
            // Checked under the lock shared with invalidateAll and executeBindings.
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
        // Returns true for every id and keeps no value.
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
