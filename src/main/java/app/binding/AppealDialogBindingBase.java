/*
 * Declares the views of an appeal dialog for a data binding, an image with next and close buttons,
 * each stored once in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding of AppealDialogBindingBase (AppealDialogBinding): holds the views that the layout binds.
 */
public abstract class AppealDialogBindingBase extends ViewDataBinding {
  public final ImageView appealImage;
  public final MaterialButton nextButton;
  public final MaterialButton closeButton;

  public AppealDialogBindingBase(DataBindingComponent bindingComponent, View root, ImageView appealImage, MaterialButton nextButton, MaterialButton closeButton) {
    // Zero observed local fields; the cast selects the Object overload of the ViewDataBinding
    // constructor.
    super((Object) bindingComponent, root, 0);
    this.appealImage = appealImage;
    this.nextButton = nextButton;
    this.closeButton = closeButton;
  }
}
