/*
 * Base binding that keeps references to two MaterialButtons, an update button and a close button.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractTwoButtonBinding extends ViewDataBinding {

  public final MaterialButton closeButton;

  public final MaterialButton updateButton;

  /**
   * The update button is the first view argument and the close button the second.
   */
  public AbstractTwoButtonBinding(
      final DataBindingComponent bindingComponent,
      final View root_,
      final MaterialButton updateButton,
      final MaterialButton closeButton) {
    super((Object) bindingComponent, root_, 0);
    this.updateButton = updateButton;
    this.closeButton = closeButton;
  }
}
