/*
 * Holds an image view and a text view of its layout as final fields, set once by the constructor,
 * with no variables or binding logic of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageTextBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView image;
    public final android.widget.TextView text;
    public static final int NO_ID = 0;
    public AbstractImageTextBinding(DataBindingComponent bindingComponent, View root
        , android.widget.ImageView Image
        , android.widget.TextView Text

      ) {
        super((Object) bindingComponent, root, 0
        );
        this.image = Image;
        this.text = Text;
    }
}
