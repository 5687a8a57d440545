/*
 * Base binding for a login dialog layout that exposes an appeal image and a Material login button;
 * LoginDialogBinding passes both through this constructor and implements the binding callbacks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractLoginDialogBinding extends ViewDataBinding {
    public AbstractLoginDialogBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final ImageView appealImage, final MaterialButton loginButton) {
        // Zero local fields, so this binding registers no observable fields.
        super((Object) bindingComponent, root,             0);
        this.appealImage = appealImage;
        this.loginButton = loginButton;
    }
    // views
    @NonNull
    public final ImageView appealImage;
    @NonNull
    public final MaterialButton loginButton;
}
