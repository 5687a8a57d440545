/*
 * Abstract data binding that holds one ComposeView, passed in at construction and fixed
 * afterwards.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdFrameBaseBinding extends ViewDataBinding {

    /**
     * Passed to ViewDataBinding as the count of observed local fields, so this binding watches
     * none.
     */
    public static final int bindingIndex = 0;

    @NonNull
    public final androidx.compose.ui.platform.ComposeView adFrame;

    public AdFrameBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull ComposeView adFrame) {
        super((Object) bindingComponent, root, bindingIndex);
        this.adFrame = adFrame;
    }
}
