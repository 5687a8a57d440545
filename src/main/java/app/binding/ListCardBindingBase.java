/*
 * Abstract binding base holding a CardView and a RecyclerView. It registers no observable local
 * fields and only stores the two views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListCardBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  public ListCardBindingBase(DataBindingComponent bindingComponent, View root,
      CardView cardView, RecyclerView recyclerView) {
    // Passing 0 means this base has no field listeners.
    super((Object) bindingComponent, root, 0);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
  }
}
