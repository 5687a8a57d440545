/*
 * Wraps a root view with direct access to one Compose host view and registers no observable
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeHostBinding
        extends ViewDataBinding {

    public static final int ZERO = 0;

    public final ComposeView composeView;

    public ComposeHostBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            ComposeView p2
    )
    {
        super(
                (Object) bindingComponent, root, 0
        );
        // The reference is fixed at construction and never reassigned.
        this.composeView = p2;
    }

}
