/*
 * Base binding for a layout with one icon image and two material buttons, stored as final fields
 * by the constructor. It declares no DEFAULT_VALUE constant, unlike most of its sibling bases.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialButton secondButton;

  public ButtonPairBindingBase(@NonNull final DataBindingComponent _bindingComponent,
      @NonNull final View _root, @NonNull final ImageView iconImage,
      @NonNull final MaterialButton firstButton, @NonNull final MaterialButton secondButton) {
    // The argument order is icon, first button, second button, and each one is stored in the field
    // of the same name.
    super((Object) _bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
