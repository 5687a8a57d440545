/*
 * Base binding for a layout whose only exposed view is one LinearLayout container; a subclass
 * passes that view in and supplies the binding callbacks.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractContainerBinding extends ViewDataBinding {
    public AbstractContainerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final LinearLayout container) {
        // A local field count of 0 reserves no observable-field slots.
        super((Object) bindingComponent, root,             0);
        this.container = container;
    }
    // views
    @NonNull
    public final LinearLayout container;
}
