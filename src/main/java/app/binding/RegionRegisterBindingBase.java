/*
 * Base data binding for the region register layout. It holds a circular progress indicator, the
 * register and research buttons, and the chip named selectedRegionText. The constructor hands the
 * component and the root to ViewDataBinding with no observable local fields, and stores the four
 * views as final fields.
 */
package app.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Abstract binding of RegionRegisterBindingBase (RegionRegisterBinding): holds the views that the layout binds.
 */
public abstract class RegionRegisterBindingBase extends ViewDataBinding {
  public final CircularProgressIndicator progress;
  public final MaterialButton registerButton;
  public final MaterialButton researchButton;
  public final Chip selectedRegionText;

  public RegionRegisterBindingBase(DataBindingComponent bindingComponent, View root, CircularProgressIndicator progress, MaterialButton registerButton, MaterialButton researchButton, Chip selectedRegionText) {
    super((Object) bindingComponent, root, 0);
    this.progress = progress;
    this.registerButton = registerButton;
    this.researchButton = researchButton;
    this.selectedRegionText = selectedRegionText;
  }
}
