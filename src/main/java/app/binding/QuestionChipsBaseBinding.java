/*
 * Abstract binding for a question item that keeps title, chip, thumbnail, label, value and icon
 * views. It also holds a QuestionItemModel in mViewModel, which subclasses fill through
 * setViewModel. Label and value are both TextView, so a misordered subclass call compiles but
 * swaps them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.feature.question.QuestionItemModel;
import com.google.android.material.chip.Chip;

public abstract class QuestionChipsBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  public QuestionItemModel mViewModel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Chip chip;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView icon;

  static {
    DEFAULT_FLAG = 0;
  }

  public QuestionChipsBaseBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleText, Chip chip, ImageView thumbnail, TextView labelText, TextView valueText,
      ImageView icon) {
    // Reserves one observable local field slot.
    super((Object) _bindingComponent, _root, 1);
    this.titleText = titleText;
    this.chip = chip;
    this.thumbnail = thumbnail;
    this.labelText = labelText;
    this.valueText = valueText;
    this.icon = icon;
  }

  /**
   * Subclasses decide whether a null model is stored and what happens to the views.
   */
  public abstract void setViewModel(@Nullable QuestionItemModel viewModel);
}
