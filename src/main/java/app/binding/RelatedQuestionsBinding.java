/*
 * Binds a related-questions section made of a card, a list and two text views, forwarding them to
 * the superclass in constructor order. A dirty flag tracks pending work: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and no view content is set here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class RelatedQuestionsBinding
        extends SectionCardBinding
{

    public static final SparseIntArray VIEW_IDS =
            new SparseIntArray();
    static
    {
        // The three ids map to slots 1, 2 and 3 of the bound-view array.
        VIEW_IDS.put( R.id.related_question_section, 1 );
        VIEW_IDS.put( R.id.question_more, 2 );
        VIEW_IDS.put( R.id.question_list, 3 );
    }

    /**
     * Zero after construction; only invalidateAll makes it nonzero.
     */
    public long dirtyFlags;

    public RelatedQuestionsBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            androidx.cardview.widget.CardView p1,
            androidx.recyclerview.widget.RecyclerView p2,
            android.widget.TextView p3,
            android.widget.TextView p4
    )
    {
        super(
                bindingComponent, root, p1,
                p2, p3, p4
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
        // Every variable id is accepted and its value is dropped.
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
        // Returns false because no observable fields are registered.
        return false;
    }

}
