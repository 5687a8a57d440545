/*
 * Abstract binding that keeps one TextView and forwards component and root to ViewDataBinding with
 * a local field count of 0.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public TextViewBaseBinding(DataBindingComponent _bindingComponent, View _root,
      TextView textView) {
    super((Object) _bindingComponent, _root, 0);
    this.textView = textView;
  }
}
