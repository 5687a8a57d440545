/*
 * Binds a profile edit screen with an email field, a post button, a toolbar and a progress
 * indicator, none of which receive data here. The public constructor maps the view tree into a
 * 12-slot array using sViewIds, hands four of those views to ProfileEditBaseBinding and keeps the
 * root FrameLayout. After that the class only tracks a pending-rebind flag, which invalidateAll
 * sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileEditBinding extends ProfileEditBaseBinding
{

    public ProfileEditBinding(View root, DataBindingComponent bindingComponent)
    {
        // Twelve slots: index 0 for the root plus indices 1 to 11 from sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object aobj[])
    {
        // Slot 5 is the email input, 11 the indicator, 6 the post button and 1 the toolbar. If an
        // id in sViewIds moves, these indices must change with it.
        super(bindingComponent, root, (TextInputEditText)aobj[5], (LinearProgressIndicator)aobj[11], (MaterialButton)aobj[6], (MaterialToolbar)aobj[1]);
        rootFrame = (FrameLayout)aobj[0];
        rootFrame.setTag(null);
        setRootTag(root);
        // Replaces the -1 from the field initializer with 1, which hasPendingBindings reports as
        // pending.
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
        sViewIds.put(R.id.toolbar, 1);
        sViewIds.put(R.id.title, 2);
        sViewIds.put(R.id.description, 3);
        sViewIds.put(R.id.email_layout, 4);
        sViewIds.put(R.id.email, 5);
        sViewIds.put(R.id.post_button, 6);
        sViewIds.put(R.id.bottom_space, 7);
        sViewIds.put(R.id.guideline_top, 8);
        sViewIds.put(R.id.guideline_start, 9);
        sViewIds.put(R.id.guideline_end, 10);
        sViewIds.put(R.id.indicator, 11);
    }
}
