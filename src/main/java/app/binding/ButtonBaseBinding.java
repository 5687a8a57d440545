/*
 * Abstract data binding holding a single MaterialButton, set once in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBaseBinding extends ViewDataBinding {

    /**
     * Passed to ViewDataBinding as the observed local field count, so nothing is observed.
     */
    public static final int bindingIndex = 0;

    @NonNull
    public final com.google.android.material.button.MaterialButton nextButton;

    public ButtonBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull MaterialButton nextButton) {
        super((Object) bindingComponent, root, bindingIndex);
        this.nextButton = nextButton;
    }
}
