/*
 * Holds one FrameLayout of its layout in a final field; ContainerBindingImpl extends it and passes
 * that frame straight through.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFrameBinding extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout frame;
    public AbstractFrameBinding(DataBindingComponent bindingComponent, View root
        , android.widget.FrameLayout Frame

      ) {
        super((Object) bindingComponent, root, 0
        );
        this.frame = Frame;
    }
}
