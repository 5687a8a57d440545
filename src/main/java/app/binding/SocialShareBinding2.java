/*
 * Concrete binding for the article layout that maps nine view ids and forwards the nine views to
 * the superclass in the order it receives them. Its only state is a dirty flag that invalidateAll
 * sets to 1 before scheduling a rebind and executeBindings clears, so binding passes change no
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class SocialShareBinding2
        extends SocialShareBaseBinding
{

    public static final SparseIntArray VIEW_IDS =
            new SparseIntArray();
    static
    {
        // Each id maps to its own slot, 1 through 9. These slot numbers are independent of the
        // constructor argument order.
        VIEW_IDS.put( R.id.toolbar_layout, 1 );
        VIEW_IDS.put( R.id.toolBar, 2 );
        VIEW_IDS.put( R.id.tooltip_target, 3 );
        VIEW_IDS.put( R.id.fragmentContainer, 4 );
        VIEW_IDS.put( R.id.social_footer, 5 );
        VIEW_IDS.put( R.id.facebook_button, 6 );
        VIEW_IDS.put( R.id.twitter_button, 7 );
        VIEW_IDS.put( R.id.line_button, 8 );
        VIEW_IDS.put( R.id.share_button, 9 );
    }

    /**
     * Zero after construction because the constructor does not invalidate.
     */
    public long dirtyFlags;

    public SocialShareBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            android.widget.LinearLayout p1,
            com.google.android.material.chip.Chip p2,
            com.google.android.material.chip.Chip p3,
            com.google.android.material.button.MaterialButton p4,
            android.widget.LinearLayout p5,
            com.google.android.material.appbar.MaterialToolbar p6,
            android.widget.FrameLayout p7,
            android.widget.FrameLayout p8,
            com.google.android.material.chip.Chip p9
    )
    {
        // Arguments pass straight through, so their order must match the superclass parameter list
        // exactly.
        super(
                bindingComponent, root, p1,
                p2, p3, p4,
                p5, p6, p7,
                p8, p9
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
        // Accepts any variable without storing it.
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
        // No observable fields are registered, so false is returned for every change.
        return false;
    }

}
