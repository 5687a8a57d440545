/*
 * Base binding that holds a direct reference to a single MaterialButton from an inflated layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractButtonBinding2 extends ViewDataBinding {

  public final MaterialButton button;

  public AbstractButtonBinding2(
      final DataBindingComponent bindingComponent,
      final View root_, final MaterialButton button) {
    // Zero local fields means the base class observes no data objects for this layout.
    super((Object) bindingComponent, root_, 0);
    this.button = button;
  }
}
