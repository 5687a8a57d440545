package app.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of NotificationsBinding (PlainBinding): holds the views that the layout binds.
 */
public abstract class NotificationsBinding extends ViewDataBinding {
  public NotificationsBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
