/*
 * Abstract binding that keeps one MaterialButton for a layout and forwards component and root to
 * ViewDataBinding with a local field count of 0.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonHolderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  public ButtonHolderBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton button) {
    super((Object) _bindingComponent, _root, 0);
    this.button = button;
  }
}
