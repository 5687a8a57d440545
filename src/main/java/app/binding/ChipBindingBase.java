package app.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.Chip;

/**
 * Abstract binding of ChipBindingBase (ChipItemBinding): holds the views that the layout binds.
 */
public abstract class ChipBindingBase extends ViewDataBinding {
  public final Chip chip;

  public ChipBindingBase(DataBindingComponent bindingComponent, View root, Chip chip) {
    super((Object) bindingComponent, root, 0);
    this.chip = chip;
  }
}
