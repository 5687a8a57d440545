/*
 * Data binding for a child row that passes the row's seven views to ChipFilterBaseBinding, which
 * exposes them to callers. The row binds no variables. Its dirty flag only records whether
 * invalidateAll has asked for a rebind that executeBindings has not yet run. Rows come only from
 * inflate, which builds the tree against the parent and adds it when asked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mivalin.meldevel.R;

import app.binding.ChipFilterBaseBinding;

/**
 * The views of the list_item_diagnosis_child_data_child layout, in ChipFilterBaseBinding's order: birthday and
 * remove buttons, boy and girl chips, the sex chip group, the unknown chip, the title. No variables.
 */
public final class ListItemDiagnosisChildDataChildBinding extends ChipFilterBaseBinding {
    private long dirtyFlags;

    private ListItemDiagnosisChildDataChildBinding(@NonNull View root) {
        // null is the binding component. The argument order must match ChipFilterBaseBinding's
        // constructor, because the two MaterialButtons and the three Chips share a type, so a
        // swapped pair would still compile but wire the wrong view.
        super(null, root,
                (MaterialButton) root.findViewById(R.id.birthday_button),
                (MaterialButton) root.findViewById(R.id.remove_button),
                (Chip) root.findViewById(R.id.sex_boy_chip),
                (Chip) root.findViewById(R.id.sex_girl_chip),
                (ChipGroup) root.findViewById(R.id.sex_chip_group),
                (Chip) root.findViewById(R.id.sex_unknown_chip),
                (TextView) root.findViewById(R.id.title_text));
    }

    @NonNull
    public static ListItemDiagnosisChildDataChildBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_diagnosis_child_data_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ListItemDiagnosisChildDataChildBinding(root);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The long flag is written and read under the same lock, so hasPendingBindings sees
            // either the set or the cleared value.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        return false;
    }
}
