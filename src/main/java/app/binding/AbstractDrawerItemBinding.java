package app.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of AbstractDrawerItemBinding (DialogBinding3, DrawerItemBinding, DrawerPrimaryItemBinding, LoadingRetryBinding): holds the views that the layout binds.
 */
public abstract class AbstractDrawerItemBinding extends ViewDataBinding {
  public AbstractDrawerItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
