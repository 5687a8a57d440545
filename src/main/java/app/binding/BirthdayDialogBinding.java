/*
 * Birthday dialog binding whose add button, date spinner and close button are passed in ready-made
 * and kept by DialogBaseBinding2. It binds no variables. invalidateAll sets bit 0x1 and requests a
 * rebind, and the executeBindings that follows clears it, so hasPendingBindings is true only
 * between the two calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.mivalin.meldevel.util.view.DateSpinner;
import com.google.android.material.button.MaterialButton;

public final class BirthdayDialogBinding extends DialogBaseBinding2
{

    public BirthdayDialogBinding(DataBindingComponent bindingComponent, View root, MaterialButton add, DateSpinner birthdaySpinner, MaterialButton close)
    {
        // The constructor body does not call invalidateAll, so nothing here marks the binding as
        // pending when it is created.
        super(bindingComponent, root, add, birthdaySpinner, close);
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
        // Indices 1 to 7 cover the dialog container, the title and description texts, the birthday
        // label and spinner, and both buttons.
        sViewIds.put(R.id.dialog_view, 1);
        sViewIds.put(R.id.title, 2);
        sViewIds.put(R.id.description, 3);
        sViewIds.put(R.id.birthday, 4);
        sViewIds.put(R.id.birthday_spinner, 5);
        sViewIds.put(R.id.add_button, 6);
        sViewIds.put(R.id.close_button, 7);
    }
}
