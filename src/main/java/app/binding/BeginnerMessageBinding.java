/*
 * Abstract binding for a card that shows a beginner message. It holds the card, its text view and
 * a nullable QuestionItemViewModel variable, which subclasses fill through setBeginnerModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.feature.question.QuestionItemViewModel;

public abstract class BeginnerMessageBinding extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  @NonNull
  public final TextView message;

  @NonNull
  public final CardView card;


  @Nullable
  public QuestionItemViewModel beginnerModel;

  public BeginnerMessageBinding(DataBindingComponent bindingComponent, View root,
      TextView message, CardView card
  ) {
    // The 1 reserves one observable field slot, which the implementation uses for the model at
    // local id 0.
    super((Object) bindingComponent, root, 1);
    this.message = message;
    this.card = card;
  }

  
  public abstract void setBeginnerModel(@Nullable QuestionItemViewModel beginnerModel);

}
