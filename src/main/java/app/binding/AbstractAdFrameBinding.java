/*
 * Holds the single Compose host view of its layout in a final field and leaves all binding logic
 * to subclasses such as AdFrameBindingImpl2.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAdFrameBinding extends ViewDataBinding {

    // views
    public final androidx.compose.ui.platform.ComposeView adView;
    public static final int NO_ID = 0;
    public AbstractAdFrameBinding(DataBindingComponent bindingComponent, View root
        , androidx.compose.ui.platform.ComposeView AdView

      ) {
        // Passing 0 tells the base binding that no observable fields are tracked.
        super((Object) bindingComponent, root, 0
        );
        this.adView = AdView;
    }
}
