package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that keeps a FrameLayout container and a Toolbar.
 */
public abstract class ToolbarFrameBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root first and the binding component last, unlike the other base bindings, which
   * take the component first.
   */
  public ToolbarFrameBaseBinding(View _root, FrameLayout container, Toolbar toolbar,
      DataBindingComponent _bindingComponent) {
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.toolbar = toolbar;
  }
}
