/*
 * Abstract binding that holds a single message text view and observes no fields, so it passes a
 * local field count of 0 to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {
  public final TextView messageText;

  public TextOnlyBinding(final DataBindingComponent _bindingComponent, final View _root,
      final TextView messageText) {
    super((Object) _bindingComponent, _root, 0);
    this.messageText = messageText;
  }
}
