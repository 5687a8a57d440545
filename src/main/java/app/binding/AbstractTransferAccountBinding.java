/*
 * Base binding for a screen with a title, a description text and two MaterialButtons named next
 * and transfer, all set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractTransferAccountBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAG = 0;

  public final TextView description;

  public final MaterialButton nextButton;

  public final TextView title;

  public final MaterialButton transferButton;

  /**
   * Parameters run title, next button, description, transfer button, and subclasses must pass
   * views in this order.
   */
  public AbstractTransferAccountBinding(
      final DataBindingComponent bindingComponent,
      final View root_, final TextView title,
      final MaterialButton nextButton,
      final TextView description,
      final MaterialButton transferButton) {
    super((Object) bindingComponent, root_, 0);
    this.title = title;
    this.nextButton = nextButton;
    this.description = description;
    this.transferButton = transferButton;
  }
}
