/*
 * Abstract binding that holds an icon and an action button as final view fields; its constructor
 * passes the component and root view up with zero observed fields before storing both views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
    public final ImageView icon;
    public final Button actionButton;

    public EmptyStateBinding(DataBindingComponent component, View view, ImageView icon, Button actionButton) {
        super((Object) component, view, 0);
        this.icon = icon;
        this.actionButton = actionButton;
    }
}
