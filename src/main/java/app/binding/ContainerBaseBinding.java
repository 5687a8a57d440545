/*
 * Abstract data binding holding a RelativeLayout container and two TextViews for title and body,
 * each stored once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {

    /**
     * Zero observed local fields.
     */
    public static final int bindingIndex = 0;

    @NonNull
    public final android.widget.RelativeLayout container;

    @NonNull
    public final android.widget.TextView bodyText;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * bodyText comes before titleText in the parameter list; both are TextView, so a swapped call
     * still compiles.
     */
    public ContainerBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull RelativeLayout container,
            @NonNull TextView bodyText, @NonNull TextView titleText) {
        super((Object) bindingComponent, root, bindingIndex);
        this.container = container;
        this.bodyText = bodyText;
        this.titleText = titleText;
    }
}
