/*
 * Abstract data binding for an edit form card: it holds the card, a DateSpinner, a HintSpinner and
 * an update button, each assigned once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.util.view.DateSpinner;
import com.mivalin.meldevel.util.view.HintSpinner;

public abstract class EditFormBaseBinding extends ViewDataBinding {

    /**
     * Zero observed local fields.
     */
    public static final int bindingIndex = 0;

    @NonNull
    public final androidx.cardview.widget.CardView base;

    @NonNull
    public final com.mivalin.meldevel.util.view.DateSpinner dueDateSpinner;

    @NonNull
    public final com.mivalin.meldevel.util.view.HintSpinner sexSpinner;

    @NonNull
    public final android.widget.Button updateButton;

    /**
     * All four views are required and final, so the binding cannot point at a different view after
     * construction.
     */
    public EditFormBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull CardView base,
            @NonNull DateSpinner dueDateSpinner, @NonNull HintSpinner sexSpinner, @NonNull Button updateButton) {
        super((Object) bindingComponent, root, bindingIndex);
        this.base = base;
        this.dueDateSpinner = dueDateSpinner;
        this.sexSpinner = sexSpinner;
        this.updateButton = updateButton;
    }
}
