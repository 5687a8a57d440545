/*
 * Abstract binding that holds four views of a list screen: a root layout, an action button, a
 * recycler view and a title. It observes no fields, which is why the base constructor gets a local
 * field count of 0, and subclasses supply the concrete views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public final MaterialButton actionButton;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public ListContentBinding(final DataBindingComponent _bindingComponent, final View _root,
      final ConstraintLayout rootLayout, final MaterialButton actionButton,
      final RecyclerView recyclerView, final TextView titleText) {
    // The Object cast selects the base constructor overload that takes the component as an Object.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
