/*
 * Abstract binding for a footer row that keeps a left button, a message TextView and a right
 * button. Both buttons are MaterialButton, so swapping them in a subclass call compiles but
 * reverses them. No observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FooterBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG;

  @NonNull
  public final MaterialButton leftButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton rightButton;

  static {
    DEFAULT_FLAG = 0;
  }

  public FooterBaseBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton leftButton, TextView messageText, MaterialButton rightButton) {
    super((Object) _bindingComponent, _root, 0);
    this.leftButton = leftButton;
    this.messageText = messageText;
    this.rightButton = rightButton;
  }
}
