/*
 * Variable-free binding for a drawer item made of an icon, a name, a description and a badge. Its
 * only state is dirtyFlags. invalidateAll sets it to 1 and requests a rebind, executeBindings
 * resets it to 0 without changing any view, and hasPendingBindings reports it as nonzero.
 * onFieldChange ignores every change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.mivalin.meldevel.R;

public final class DrawerPrimaryItemBinding2 extends BaseBinding
{

    public DrawerPrimaryItemBinding2(Object bindingComponent, View root, int localFieldCount)
    {
        super(bindingComponent, root, localFieldCount);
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
            // Any nonzero value is enough, because hasPendingBindings only tests for zero.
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
        sViewIds.put(R.id.drawer_primary_item_icon, 1);
        sViewIds.put(R.id.drawer_primary_item_name, 2);
        sViewIds.put(R.id.drawer_primary_item_description, 3);
        sViewIds.put(R.id.drawer_primary_item_badge, 4);
    }
}
