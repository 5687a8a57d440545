/*
 * Holds direct references to a positive and a negative button inside a bound root view, with no
 * observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonsBinding
        extends ViewDataBinding {

    public static final int ZERO = 0;

    public final MaterialButton positiveButton;

    public final MaterialButton negativeButton;

    /**
     * The first button argument becomes the positive button and the second becomes the negative
     * button.
     */
    public DialogButtonsBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            MaterialButton p3,
            MaterialButton p4
    )
    {
        super(
                (Object) bindingComponent, root, 0
        );
        this.positiveButton = p3;
        this.negativeButton = p4;
    }

}
