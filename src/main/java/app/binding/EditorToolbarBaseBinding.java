/*
 * Abstract binding that keeps the views of an editor toolbar: a text input, a linear progress
 * indicator, an action button and the MaterialToolbar. Every reference is final and set once in
 * the constructor. A local field count of 0 means no observable fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

public abstract class EditorToolbarBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialToolbar toolbar;

  static {
    DEFAULT_FLAG = 0;
  }

  /**
   * Each parameter has a distinct type, so a call that passes them out of order fails to compile.
   */
  public EditorToolbarBaseBinding(DataBindingComponent _bindingComponent, View _root,
      TextInputEditText inputEditText, LinearProgressIndicator progressIndicator,
      MaterialButton actionButton, MaterialToolbar toolbar) {
    super((Object) _bindingComponent, _root, 0);
    this.inputEditText = inputEditText;
    this.progressIndicator = progressIndicator;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
  }
}
