/*
 * Abstract binding for a layout with a single message text view, kept as a final field, with no
 * variables and no observable field slots.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MessageTextBinding extends ViewDataBinding {

  @NonNull
  public final TextView messageText;

  public MessageTextBinding(DataBindingComponent bindingComponent, View root, TextView messageText
  ) {
    super((Object) bindingComponent, root, 0);
    this.messageText = messageText;
  }

}
