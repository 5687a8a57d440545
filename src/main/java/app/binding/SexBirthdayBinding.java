/*
 * Binding for a form section with a sex choice group of three chips and a birthday button, all
 * passed in by the caller and stored by SexBirthdayBaseBinding. No data flows into them:
 * setVariable stores nothing and onFieldChange ignores changes. dirtyFlags only records whether
 * invalidateAll has asked for a rebind that executeBindings has not yet run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class SexBirthdayBinding extends SexBirthdayBaseBinding
{

    public SexBirthdayBinding(DataBindingComponent bindingComponent, View root, MaterialButton birthday, MaterialButton birthdayTitle, Chip boyChip, Chip girlChip, ChipGroup sexGroup, Chip unknownChip, TextView sexTitle)
    {
        // Argument order matters. Three Chip parameters and two MaterialButton parameters share a
        // type, so a swap still compiles but stores the wrong view.
        super(bindingComponent, root, birthday, birthdayTitle, boyChip, girlChip, sexGroup, unknownChip, sexTitle);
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
        // Indices 1 to 10 run from the remove button down to the birthday button.
        sViewIds.put(R.id.remove_button, 1);
        sViewIds.put(R.id.title, 2);
        sViewIds.put(R.id.border, 3);
        sViewIds.put(R.id.sex_title, 4);
        sViewIds.put(R.id.sex_group, 5);
        sViewIds.put(R.id.sex_girl_chip, 6);
        sViewIds.put(R.id.sex_boy_chip, 7);
        sViewIds.put(R.id.sex_unknown_chip, 8);
        sViewIds.put(R.id.birthday_title, 9);
        sViewIds.put(R.id.birthday, 10);
    }
}
