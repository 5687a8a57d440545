/*
 * Wraps a root view with typed access to one image view and registers no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageHostBinding
        extends ViewDataBinding {

    public static final int ZERO = 0;

    public final ImageView imageView;

    public ImageHostBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            ImageView p2
    )
    {
        super(
                (Object) bindingComponent, root, 0
        );
        // Set once from the constructor and never reassigned.
        this.imageView = p2;
    }

}
