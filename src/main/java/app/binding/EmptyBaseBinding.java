package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Pass-through base. Subclasses supply the root and the tracked field count.
 */
public abstract class EmptyBaseBinding extends ViewDataBinding {
  public EmptyBaseBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
