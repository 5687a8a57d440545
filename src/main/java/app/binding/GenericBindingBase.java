/*
 * Minimal binding base that passes the component, the root view and the local field count straight
 * to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GenericBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public GenericBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    // The field count goes straight through, so subclasses decide how many observable fields they
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
