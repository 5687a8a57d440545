/*
 * Base binding for a row with an icon, a name label, a divider and a MaterialSwitch, each kept as
 * a public final view reference.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class AbstractSwitchItemBinding extends ViewDataBinding {

  public final View divider;

  public final ImageView icon;

  public final TextView name;

  public final MaterialSwitch toggle;

  /**
   * Arguments arrive in the order icon, name, divider, toggle, which differs from the field order,
   * so callers must follow this parameter list.
   */
  public AbstractSwitchItemBinding(
      final DataBindingComponent bindingComponent,
      final View root_,
      final ImageView icon,
      final TextView name,
      final View divider,
      final MaterialSwitch toggle) {
    super((Object) bindingComponent, root_, 0);
    this.icon = icon;
    this.name = name;
    this.divider = divider;
    this.toggle = toggle;
  }
}
