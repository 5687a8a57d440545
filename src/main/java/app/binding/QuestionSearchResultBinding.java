/*
 * Binds a search result screen made of a toolbar and a content frame, handing both to the
 * superclass. Its state is a dirty flag: invalidateAll sets it to 1 and schedules a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class QuestionSearchResultBinding
        extends ToolbarFrameBinding
{

    public static final SparseIntArray VIEW_IDS =
            new SparseIntArray();
    static
    {
        // The toolbar maps to slot 1 and the result content maps to slot 2.
        VIEW_IDS.put( R.id.toolbar, 1 );
        VIEW_IDS.put( R.id.question_search_result_content, 2 );
    }

    public long dirtyFlags;

    /**
     * The frame comes first and the toolbar second, and they are forwarded in that order.
     */
    public QuestionSearchResultBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            android.widget.FrameLayout p1,
            com.google.android.material.appbar.MaterialToolbar p2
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
        // No observable fields are registered, so changes are never handled.
        return false;
    }

}
