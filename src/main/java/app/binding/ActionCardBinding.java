/*
 * Holds direct references to a card's container, title, body text and action button, so callers
 * reach those views without lookups. It registers no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionCardBinding
        extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView titleText;

    public final TextView bodyText;

    public final MaterialButton actionButton;

    /**
     * Views arrive in a different order from the field declarations: the second view argument
     * becomes the title, the third the button, the fourth the body and the fifth the container.
     */
    public ActionCardBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            TextView p2,
            MaterialButton p3,
            TextView p4,
            LinearLayout p5
    )
    {
        super(
                (Object) bindingComponent, root, 0
        );
        this.container = p5;
        this.titleText = p2;
        this.bodyText = p4;
        this.actionButton = p3;
    }

}
