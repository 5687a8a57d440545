/*
 * Abstract base that stores the birthday dialog's add button, date spinner and close button as
 * final fields, so subclasses and callers can reach them directly.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.util.view.DateSpinner;
import com.google.android.material.button.MaterialButton;

public abstract class DialogBaseBinding2 extends ViewDataBinding
{
    public DialogBaseBinding2(DataBindingComponent bindingComponent, View root, MaterialButton addButton, DateSpinner birthdaySpinner, MaterialButton closeButton)
    {
        // Passes 0 local fields, so no observable object is ever registered for change callbacks.
        super((Object)bindingComponent, root, 0);
        this.addButton = addButton;
        this.birthdaySpinner = birthdaySpinner;
        this.closeButton = closeButton;
    }

    public final MaterialButton addButton;
    public final DateSpinner birthdaySpinner;
    public final MaterialButton closeButton;
}
