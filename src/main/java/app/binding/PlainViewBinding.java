/*
 * Binding with no mapped view ids that forwards its component, root and an integer to the
 * superclass. Its only state is a dirty flag raised by invalidateAll and cleared by
 * executeBindings, with nothing written to views.
 */
package app.binding;

import android.view.View;

public final class PlainViewBinding
        extends PlainBaseBinding
{

    /**
     * Zero after construction; a nonzero value means a rebind is pending.
     */
    public long dirtyFlags;

    public PlainViewBinding(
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
        // Any variable is accepted and discarded.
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
