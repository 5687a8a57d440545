/*
 * Binds an onboarding layout with guidelines, text, a start button and an account-linking section,
 * passing two buttons to the superclass as its positive and negative buttons. A dirty flag marks
 * pending work: invalidateAll sets it to 1 and schedules a rebind, and executeBindings clears it
 * without updating views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class OnboardingBinding
        extends DialogButtonsBinding
{

    public static final SparseIntArray VIEW_IDS =
            new SparseIntArray();
    static
    {
        // Nine ids map to slots 1 through 9, so the guidelines and text views get slots but have
        // no field on this class.
        VIEW_IDS.put( R.id.guideline_width, 1 );
        VIEW_IDS.put( R.id.guideline_contents, 2 );
        VIEW_IDS.put( R.id.title_text, 3 );
        VIEW_IDS.put( R.id.body_text, 4 );
        VIEW_IDS.put( R.id.start_app_button, 5 );
        VIEW_IDS.put( R.id.link_accounts_background, 6 );
        VIEW_IDS.put( R.id.link_accounts_title_text, 7 );
        VIEW_IDS.put( R.id.link_accounts_body_text, 8 );
        VIEW_IDS.put( R.id.link_accounts_button, 9 );
    }

    public long dirtyFlags;

    /**
     * The first button becomes positiveButton and the second becomes negativeButton in the
     * superclass.
     */
    public OnboardingBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            com.google.android.material.button.MaterialButton p1,
            com.google.android.material.button.MaterialButton p2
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
        // No observable fields are registered, so this returns false for any change.
        return false;
    }

}
