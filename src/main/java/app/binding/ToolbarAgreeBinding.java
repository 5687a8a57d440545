/*
 * Binding for an agreement screen with a toolbar, a description, and agree and disagree buttons,
 * whose views are passed in and stored by ToolbarAgreeBaseBinding. No data is bound. invalidateAll
 * sets dirtyFlags to 1 and requests a rebind, and executeBindings only clears it, so
 * hasPendingBindings is true between the two calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.button.MaterialButton;

public final class ToolbarAgreeBinding extends ToolbarAgreeBaseBinding
{

    public ToolbarAgreeBinding(DataBindingComponent bindingComponent, View root, MaterialButton agree, TextView _description, MaterialButton disagree)
    {
        // agree and disagree are both MaterialButton, so swapping them here still compiles.
        super(bindingComponent, root, agree, _description, disagree);
    }

    public final void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
    }

    public final boolean setVariable(int i, Object obj)
    {
        return true;
    }

    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    public final boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    static 
    {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.toolBar, 1);
        sViewIds.put(R.id.description, 2);
        sViewIds.put(R.id.agree_button, 3);
        sViewIds.put(R.id.disagree_button, 4);
    }
}
