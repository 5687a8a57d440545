/*
 * Base binding that keeps a single text view passed in by the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView textView;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextBindingBase(@NonNull final DataBindingComponent _bindingComponent,
      @NonNull final View _root, @NonNull final TextView textView) {
    // The base class tracks no observable fields for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.textView = textView;
  }
}
