/*
 * Abstract binding for a region registration prompt with a title and a register button, and no
 * variables.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RegisterRegionBinding extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final TextView title;

  /**
   * Callers pass the root first and the binding component third, and the constructor reorders them
   * into the component-first call to the superclass.
   */
  public RegisterRegionBinding(View root, TextView title, DataBindingComponent bindingComponent,
      MaterialButton registerButton
  ) {
    super((Object) bindingComponent, root, 0);
    this.registerButton = registerButton;
    this.title = title;
  }

}
