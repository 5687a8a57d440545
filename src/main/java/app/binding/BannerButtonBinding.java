/*
 * Binds a layout made of a root frame and one image view. The public constructor maps the view
 * tree once, hands the image to the superclass and keeps the frame. A single dirty flag marks a
 * pending rebind: invalidateAll sets it and schedules a rebind, and executeBindings clears it
 * without writing view values. Variables are accepted without being stored, and field changes are
 * not observed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.R;

public final class BannerButtonBinding
        extends ImageHostBinding
{

    public static final SparseIntArray VIEW_IDS =
            new SparseIntArray();
    static
    {
        // Slot 1 of the mapped array receives the view with this id, and slot 0 holds the tagged
        // root frame.
        VIEW_IDS.put( R.id.banner_button, 1 );
    }

    public final FrameLayout rootLayout;

    /**
     * This initializer runs after the superclass constructor returns. The constructor's
     * invalidateAll call then sets the flag to 1, so a new instance reports pending bindings.
     */
    public long dirtyFlags = -1L;

    public BannerButtonBinding(
            final View root,
            DataBindingComponent bindingComponent
    )
    {
        this( root, bindingComponent,
                ViewDataBinding.mapBindings( bindingComponent, root, 2, null, VIEW_IDS ) );
    }

    // The mapped views must exist before the superclass constructor runs
    private BannerButtonBinding(
            final View root,
            DataBindingComponent bindingComponent,
            final Object[] bindings
    )
    {
        super( bindingComponent, root, (ImageView) bindings[1] );
        this.rootLayout = (android.widget.FrameLayout)bindings[0];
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
