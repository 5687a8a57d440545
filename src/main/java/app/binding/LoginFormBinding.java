/*
 * Exposes a form's title, progress indicator, text input, and submit and cancel buttons as typed
 * fields, registering no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

public abstract class LoginFormBinding
        extends ViewDataBinding {

    public static final int ZERO = 0;

    public final TextView titleText;

    public final CircularProgressIndicator progressIndicator;

    public final TextInputEditText inputField;

    public final MaterialButton submitButton;

    public final MaterialButton cancelButton;

    /**
     * Arguments arrive in a different order from the fields: title, progress indicator, submit
     * button, cancel button and finally the input field.
     */
    public LoginFormBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            TextView p2,
            CircularProgressIndicator p3,
            MaterialButton p4,
            MaterialButton p5,
            TextInputEditText p6
    )
    {
        // Passes zero observable local fields to the superclass.
        super(
                (Object) bindingComponent, root, 0
        );
        this.titleText = p2;
        this.progressIndicator = p3;
        this.submitButton = p4;
        this.cancelButton = p5;
        this.inputField = p6;
    }

}
