/*
 * Abstract binding that keeps the views of a filter layout: two buttons, three chips, the
 * ChipGroup holding them and a title TextView. The constructor only stores what it receives in
 * final fields. The chips share one type, as do the buttons, so swapping same-typed arguments
 * compiles but wires the wrong view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipFilterBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final Chip firstChip;

  @NonNull
  public final Chip secondChip;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip thirdChip;

  @NonNull
  public final TextView titleText;

  static {
    DEFAULT_FLAG = 0;
  }

  public ChipFilterBaseBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton firstButton, MaterialButton secondButton, Chip firstChip, Chip secondChip,
      ChipGroup chipGroup, Chip thirdChip, TextView titleText) {
    // A local field count of 0 means ViewDataBinding registers no observable fields for this
    // layout.
    super((Object) _bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstChip = firstChip;
    this.secondChip = secondChip;
    this.chipGroup = chipGroup;
    this.thirdChip = thirdChip;
    this.titleText = titleText;
  }
}
