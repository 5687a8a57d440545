/*
 * Abstract binding that keeps one TextView and forwards component and root to ViewDataBinding with
 * no observable fields tracked.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public TextHolderBinding(DataBindingComponent _bindingComponent, View _root,
      TextView textView) {
    super((Object) _bindingComponent, _root, 0);
    this.textView = textView;
  }
}
