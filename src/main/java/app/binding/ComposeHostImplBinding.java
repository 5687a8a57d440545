/*
 * Concrete binding over a Compose host with no mapped view ids. Its only state is a dirty flag
 * that invalidateAll raises before scheduling a rebind and executeBindings lowers without writing
 * to any view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ComposeHostImplBinding
        extends ComposeHostBinding
{

    /**
     * Zero on construction, so hasPendingBindings returns false until invalidateAll runs.
     */
    public long dirtyFlags;

    public ComposeHostImplBinding(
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
        // Asks the framework to schedule a binding pass, and executeBindings then clears the flag.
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
