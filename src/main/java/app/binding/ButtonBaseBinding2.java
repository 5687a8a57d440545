/*
 * Base binding that keeps one MaterialButton for its layout and passes the component and root up
 * to ViewDataBinding with a local field count of 0, so no observable fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBaseBinding2 extends ViewDataBinding {
  /**
   * Constant zero, assigned once in the static initializer below.
   */
  public static final int DEFAULT_FLAG;

  @NonNull
  public final MaterialButton button;

  static {
    DEFAULT_FLAG = 0;
  }

  public ButtonBaseBinding2(DataBindingComponent _bindingComponent, View _root,
      MaterialButton button) {
    super((Object) _bindingComponent, _root, 0);
    this.button = button;
  }
}
