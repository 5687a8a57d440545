/*
 * Abstract data binding holding a progress indicator and a nested ActionCardBinding for an
 * included error layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ErrorIndicatorBaseBinding extends ViewDataBinding {

    @NonNull
    public final ActionCardBinding errorLayout;

    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator indicator;

    public ErrorIndicatorBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull ActionCardBinding errorLayout, @NonNull CircularProgressIndicator indicator) {
        // One observed local field is declared, slot 0, which the subclass uses to hear about
        // changes in the nested error layout binding.
        super((Object) bindingComponent, root, 1);
        this.errorLayout = errorLayout;
        this.indicator = indicator;
    }
}
