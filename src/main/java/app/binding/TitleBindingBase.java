package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of TitleBindingBase (TitleBinding): holds the views that the layout binds.
 */
public abstract class TitleBindingBase extends ViewDataBinding {
  public final TextView title;

  public TitleBindingBase(DataBindingComponent bindingComponent, View root, TextView title) {
    super((Object) bindingComponent, root, 0);
    this.title = title;
  }
}
