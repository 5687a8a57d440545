/*
 * Abstract binding that keeps the views of a tabbed pager screen: an icon, title and name
 * TextViews, a filter LinearLayout, the TabLayout and a NonSwipeableViewPager. The constructor
 * only stores its arguments in final fields. A local field count of 0 means no observable fields
 * are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.feature.question.view.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  static {
    DEFAULT_FLAG = 0;
  }

  /**
   * titleText and nameText are both TextView, so a subclass that passes them in swapped order
   * still compiles but binds the wrong views.
   */
  public TabsPagerBaseBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView icon, TextView titleText, LinearLayout filterLayout, TextView nameText,
      TabLayout tabLayout, NonSwipeableViewPager viewPager) {
    super((Object) _bindingComponent, _root, 0);
    this.icon = icon;
    this.titleText = titleText;
    this.filterLayout = filterLayout;
    this.nameText = nameText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
