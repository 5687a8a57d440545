/*
 * Base binding that keeps direct references to a card and the RecyclerView inside it, both
 * supplied by the subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractCardListBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAG = 0;

  public final CardView relatedArticleCard;

  public final RecyclerView relatedArticleList;

  public AbstractCardListBinding(
      final DataBindingComponent bindingComponent,
      final View root_,
      final CardView relatedArticleCard,
      final RecyclerView relatedArticleList) {
    // Passing 0 as the local field count tells the base class there are no observable objects to
    // watch.
    super((Object) bindingComponent, root_, 0);
    this.relatedArticleCard = relatedArticleCard;
    this.relatedArticleList = relatedArticleList;
  }
}
