/*
 * Binds one child-editor row. setUser stores a ChildEditFormState and invalidates the row.
 * executeBindings then sets the stroke width of three sex cards through
 * ChildEditFormState.getBorderWidth, passing true for the card whose gender code equals user.sex
 * and false for the others. One dirty flag records whether a rebind is pending, and no variable
 * can be set by id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.mivalin.meldevel.feature.user.ChildEditFormState;

import app.model3.Gender;

/**
 * Binding of table_row_child_edit (the profile editor's child row): user is its one variable, and each sex card's
 * border is drawn wide when it is the child's sex (ChildEditFormState.getBorderWidth).
 */
public final class ChildEditRowBinding extends AbstractDatePickerBinding {

    /**
     * Holds 1 after invalidateAll and 0 once executeBindings starts. It is read and written only
     * under this object's monitor, so hasPendingBindings sees a consistent value.
     */
    public long dirtyFlags;

    public ChildEditRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // The array comes from mapBindings with viewIds, so each cast takes the slot that table
        // assigns: titleText at 1, dateSpinner at 2, up to saveButton at 9. The base constructor
        // takes the spinner, then three pairs of inner LinearLayout and card (4/3, 6/5, 8/7), then
        // the button, then the title.
        super(bindingComponent, root, (com.mivalin.meldevel.util.view.DateSpinner) bindings[2],
                (android.widget.LinearLayout) bindings[4], (com.google.android.material.card.MaterialCardView) bindings[3],
                (android.widget.LinearLayout) bindings[6], (com.google.android.material.card.MaterialCardView) bindings[5],
                (android.widget.LinearLayout) bindings[8], (com.google.android.material.card.MaterialCardView) bindings[7],
                (com.google.android.material.button.MaterialButton) bindings[9], (android.widget.TextView) bindings[1]);
    }

    @Override
    public void setUser(@Nullable ChildEditFormState User) {
        this.user = User;
        // Any new user, null included, marks the whole row dirty, so all three strokes are
        // recomputed on the next pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared before user is read. A setUser that arrives during this pass
            // therefore sets it back to 1 and causes another rebind instead of being lost.
            dirtyFlags = 0L;
        }
        // sex is null when there is no user or the user has no sex. Each comparison below checks
        // for null first, so the Integer is never unboxed while null, which would throw
        // NullPointerException; with sex null, all three cards get false.
        Integer sex = user == null ? null : user.sex;
        // Example: if sex equals Gender.GIRL's code, this card and the third get
        // getBorderWidth(context, false) and the second gets true. With three distinct codes, at
        // most one card is marked.
        firstCardView.setStrokeWidth(ChildEditFormState.getBorderWidth(getRoot().getContext(), sex != null && sex == Gender.BOY.getCode()));
        secondCardView.setStrokeWidth(ChildEditFormState.getBorderWidth(getRoot().getContext(), sex != null && sex == Gender.GIRL.getCode()));
        thirdCardView.setStrokeWidth(ChildEditFormState.getBorderWidth(getRoot().getContext(), sex != null && sex == Gender.UNKNOWN.getCode()));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is registered by id, so this reports false for every id; the user can be set
        // only through setUser.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind from here.
        return false;
    }

    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slot 0 is not listed,
     * and the mapper sizes the array at 10 so that index 9 fits.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.titleText, 1);
        viewIds.put(R.id.dateSpinner, 2);
        viewIds.put(R.id.firstCardView, 3);
        viewIds.put(R.id.firstCard, 4);
        viewIds.put(R.id.secondCardView, 5);
        viewIds.put(R.id.secondCard, 6);
        viewIds.put(R.id.thirdCardView, 7);
        viewIds.put(R.id.thirdCard, 8);
        viewIds.put(R.id.saveButton, 9);
    }
}
