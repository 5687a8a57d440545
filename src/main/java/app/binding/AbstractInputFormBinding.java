/*
 * Declares the views of a text input form screen for a data binding: a toolbar, a content frame,
 * the input field inside its layout and a send button, each handed in once by the constructor and
 * held in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract binding of AbstractInputFormBinding (InputFormBinding): holds the views that the layout binds.
 */
public abstract class AbstractInputFormBinding extends ViewDataBinding {
  public final FrameLayout content;
  public final TextInputEditText inputForm;
  public final LinearLayout inputFormLayout;
  public final Button sendButton;
  public final MaterialToolbar toolbar;

  public AbstractInputFormBinding(DataBindingComponent bindingComponent, View root, FrameLayout content, TextInputEditText inputForm, LinearLayout inputFormLayout, Button sendButton, MaterialToolbar toolbar) {
    // Zero observed local fields; the cast picks the ViewDataBinding constructor overload that
    // takes Object.
    super((Object) bindingComponent, root, 0);
    this.content = content;
    this.inputForm = inputForm;
    this.inputFormLayout = inputFormLayout;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
  }
}
