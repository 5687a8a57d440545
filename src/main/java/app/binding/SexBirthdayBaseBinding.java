/*
 * Base data binding for the sex and birthday layout. It holds the birthday and birthdayTitle
 * buttons, the boy, girl and unknown chips, the sexGroup chip group and the sexTitle text. The
 * constructor passes the component and the root to ViewDataBinding with zero observable fields,
 * then keeps all seven views as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Abstract binding of SexBirthdayBaseBinding (SexBirthdayBinding): holds the views that the layout binds.
 */
public abstract class SexBirthdayBaseBinding extends ViewDataBinding {
  public final MaterialButton birthday;
  public final MaterialButton birthdayTitle;
  public final Chip boyChip;
  public final Chip girlChip;
  public final ChipGroup sexGroup;
  public final Chip unknownChip;
  public final TextView sexTitle;

  public SexBirthdayBaseBinding(DataBindingComponent bindingComponent, View root, MaterialButton birthday, MaterialButton birthdayTitle, Chip boyChip, Chip girlChip, ChipGroup sexGroup, Chip unknownChip, TextView sexTitle) {
    super((Object) bindingComponent, root, 0);
    this.birthday = birthday;
    this.birthdayTitle = birthdayTitle;
    this.boyChip = boyChip;
    this.girlChip = girlChip;
    this.sexGroup = sexGroup;
    this.unknownChip = unknownChip;
    this.sexTitle = sexTitle;
  }
}
