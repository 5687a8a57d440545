/*
 * Base data binding for the profile edit layout. The constructor passes the binding component and
 * the root to ViewDataBinding with zero local observable fields. It then keeps the email input,
 * the linear progress indicator, the post button and the toolbar as final fields, for a subclass
 * and callers to reach directly.
 */
package app.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract binding of ProfileEditBaseBinding (ProfileEditBinding): holds the views that the layout binds.
 */
public abstract class ProfileEditBaseBinding extends ViewDataBinding {
  public final TextInputEditText emailInput;
  public final LinearProgressIndicator progressIndicator;
  public final MaterialButton postButton;
  public final MaterialToolbar toolbar;

  public ProfileEditBaseBinding(DataBindingComponent bindingComponent, View root, TextInputEditText emailInput, LinearProgressIndicator progressIndicator, MaterialButton postButton, MaterialToolbar toolbar) {
    super((Object) bindingComponent, root, 0);
    this.emailInput = emailInput;
    this.progressIndicator = progressIndicator;
    this.postButton = postButton;
    this.toolbar = toolbar;
  }
}
