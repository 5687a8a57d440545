/*
 * Gives typed access to a profile's avatar and cover images and its name and bio text, with no
 * observable fields registered.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileSummaryBinding
        extends ViewDataBinding {

    public final ImageView avatarImage;

    public final ImageView coverImage;

    public final TextView nameText;

    public final TextView bioText;

    /**
     * Unlike the sibling bindings here, the root view comes first and the component comes last.
     * The images and then the texts follow in field order.
     */
    public ProfileSummaryBinding(
            final View root,
            ImageView p2,
            ImageView p3,
            TextView p4,
            TextView p5,
            final DataBindingComponent bindingComponent
    )
    {
        super(
                (Object) bindingComponent, root, 0
        );
        this.avatarImage = p2;
        this.coverImage = p3;
        this.nameText = p4;
        this.bioText = p5;
    }

}
