/*
 * Base data binding for the agree toolbar layout. The constructor passes the component and the
 * root to ViewDataBinding with no observable fields, and keeps the agree and disagree buttons and
 * the description text as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding of ToolbarAgreeBaseBinding (ToolbarAgreeBinding): holds the views that the layout binds.
 */
public abstract class ToolbarAgreeBaseBinding extends ViewDataBinding {
  public final MaterialButton agreeButton;
  public final TextView description;
  public final MaterialButton disagreeButton;

  public ToolbarAgreeBaseBinding(DataBindingComponent bindingComponent, View root, MaterialButton agreeButton, TextView description, MaterialButton disagreeButton) {
    super((Object) bindingComponent, root, 0);
    this.agreeButton = agreeButton;
    this.description = description;
    this.disagreeButton = disagreeButton;
  }
}
