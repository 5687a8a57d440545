/*
 * Base for a binding with no view fields. It passes the component, the root and the local field
 * count straight to ViewDataBinding, so the subclass chooses how many observable slots exist.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPlaceholderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractPlaceholderBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
