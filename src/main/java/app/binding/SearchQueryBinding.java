/*
 * Abstract binding for a search query card whose constraint layout arranges its items with a Flow
 * helper. It exposes the card, the flow and the layout, and binds no variables.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SearchQueryBinding extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  @NonNull
  public final CardView queryCard;

  @NonNull
  public final Flow queryFlow;

  @NonNull
  public final ConstraintLayout queryLayout;

  public SearchQueryBinding(DataBindingComponent bindingComponent, View root, CardView queryCard,
      Flow queryFlow, ConstraintLayout queryLayout
  ) {
    // Zero observable field slots, since no data is bound.
    super((Object) bindingComponent, root, 0);
    this.queryCard = queryCard;
    this.queryFlow = queryFlow;
    this.queryLayout = queryLayout;
  }

}
