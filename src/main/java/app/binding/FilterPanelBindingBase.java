/*
 * Holds typed, public references to the views of a filter panel layout so that a generated
 * subclass can bind to them without view lookups. A concrete subclass supplies the root view and
 * each child view to the constructor once. The fields are final and never reassigned, so any
 * caller can reach them directly for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding of FilterPanelBindingBase (FilterPanelBinding): holds the views that the layout binds.
 */
public abstract class FilterPanelBindingBase extends ViewDataBinding {
  public final FrameLayout aboutFilterUseLayout;
  public final TextView bestLabel;
  public final FrameLayout bestSwitch;
  public final RecyclerView categoryList;
  public final Button clearFilter;
  public final Button doFilter;
  public final LinearLayout filterActionLayout;
  /**
   * Only this field is the toggle widget itself; bestSwitch above is its FrameLayout container.
   */
  public final SwitchCompat isBestSwitch;
  public final LinearLayout premiumSubscribeLayout;

  public FilterPanelBindingBase(DataBindingComponent bindingComponent, View root, FrameLayout aboutFilterUseLayout, TextView bestLabel, FrameLayout bestSwitch, RecyclerView categoryList, Button clearFilter, Button doFilter, LinearLayout filterActionLayout, SwitchCompat isBestSwitch, LinearLayout premiumSubscribeLayout) {
    // A local field count of zero means this binding watches no observable variables for changes.
    super((Object) bindingComponent, root, 0);
    this.aboutFilterUseLayout = aboutFilterUseLayout;
    this.bestLabel = bestLabel;
    this.bestSwitch = bestSwitch;
    this.categoryList = categoryList;
    this.clearFilter = clearFilter;
    this.doFilter = doFilter;
    this.filterActionLayout = filterActionLayout;
    this.isBestSwitch = isBestSwitch;
    this.premiumSubscribeLayout = premiumSubscribeLayout;
  }
}
