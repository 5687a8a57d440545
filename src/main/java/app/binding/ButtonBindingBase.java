/*
 * Base binding that exposes a single button view handed in by the subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final Button button;

  static {
    DEFAULT_VALUE = 0;
  }

  public ButtonBindingBase(@NonNull final DataBindingComponent _bindingComponent,
      @NonNull final View _root, @NonNull final Button button) {
    // No observable fields are registered for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.button = button;
  }
}
