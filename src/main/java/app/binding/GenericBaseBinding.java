/*
 * Abstract data binding that adds no views and passes the caller's observed local field count
 * straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GenericBaseBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;

    public GenericBaseBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
