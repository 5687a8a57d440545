/*
 * Base binding for a footer layout that exposes a single TextView; concrete subclasses pass it in
 * and implement the binding callbacks.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFooterTextBinding extends ViewDataBinding {
    /**
     * Always 0, set in a static block, so it is not a compile-time constant and is not inlined
     * into callers.
     */
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractFooterTextBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final TextView footerText) {
        super((Object) bindingComponent, root,             0);
        this.footerText = footerText;
    }
    // views
    @NonNull
    public final TextView footerText;
}
