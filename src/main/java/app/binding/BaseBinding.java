package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Common base of the bindings whose layouts bind no view fields in the base class; each subclass
 * holds what it maps itself.
 */
public abstract class BaseBinding extends ViewDataBinding {
  public BaseBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
