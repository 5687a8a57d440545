/*
 * Abstract binding that exposes one view as rootView, separate from the root that ViewDataBinding
 * already tracks, with no variables or observable field slots.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RootViewBinding extends ViewDataBinding {

  @NonNull
  public final View rootView;

  public RootViewBinding(DataBindingComponent bindingComponent, View root, View rootView
  ) {
    super((Object) bindingComponent, root, 0);
    this.rootView = rootView;
  }

}
