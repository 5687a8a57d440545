/*
 * Base binding holding a close image and a frame container from an inflated layout, both set once
 * in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCloseContainerBinding
    extends ViewDataBinding {

  public final ImageView closeButton;

  public final FrameLayout container;

  public AbstractCloseContainerBinding(
      final DataBindingComponent bindingComponent,
      final View root_, final ImageView closeButton,
      final FrameLayout container) {
    // The 0 means no observable local fields are registered.
    super((Object) bindingComponent, root_, 0);
    this.closeButton = closeButton;
    this.container = container;
  }
}
