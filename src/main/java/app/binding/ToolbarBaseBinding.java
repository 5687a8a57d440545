/*
 * Abstract binding that keeps one Toolbar in a final field and forwards component and root to
 * ViewDataBinding with a local field count of 0.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG;

  @NonNull
  public final Toolbar toolbar;

  static {
    DEFAULT_FLAG = 0;
  }

  public ToolbarBaseBinding(DataBindingComponent _bindingComponent, View _root,
      Toolbar toolbar) {
    super((Object) _bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }
}
