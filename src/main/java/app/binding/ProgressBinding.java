/*
 * Binding for a layout that holds a progress view inside a root FrameLayout. The public
 * constructor maps the views into a two-slot array, keeps slot 0 as rootFrame, clears its tag and
 * invalidates. From then on dirtyFlags only records whether a rebind is pending, because no
 * variable or field is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.R;

public final class ProgressBinding extends BaseBinding
{

    public ProgressBinding(View root, DataBindingComponent bindingComponent)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private ProgressBinding(DataBindingComponent bindingComponent, View root, Object aobj[])
    {
        // Zero local fields means no observable is registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        rootFrame = (FrameLayout)aobj[0];
        rootFrame.setTag(null);
        setRootTag(root);
        // Runs after the -1 field initializer, leaving dirtyFlags at 1 until the first
        // executeBindings.
        invalidateAll();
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
    public long dirtyFlags = -1L;
    public final FrameLayout rootFrame;

    static 
    {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.progress, 1);
    }
}
