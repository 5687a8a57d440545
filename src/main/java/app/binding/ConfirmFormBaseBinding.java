/*
 * Abstract data binding for a form with a text input and cancel and confirm buttons; all three
 * views are stored in final fields at construction.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ConfirmFormBaseBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText input;

    @NonNull
    public final com.google.android.material.button.MaterialButton confirmButton;

    /**
     * The order is cancel button, input, then confirm button; both buttons are MaterialButton, so
     * a caller that swaps them still compiles.
     */
    public ConfirmFormBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull MaterialButton cancelButton, @NonNull TextInputEditText input,
            @NonNull MaterialButton confirmButton) {
        // The literal 0 is the observed local field count, so this binding watches no observable
        // objects.
        super((Object) bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.input = input;
        this.confirmButton = confirmButton;
    }
}
