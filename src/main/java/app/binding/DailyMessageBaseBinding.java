/*
 * Holds the ten views of the daily message screen that its layout binds: a message list, date and
 * birthday texts, a today label, and for each of the previous and next day a LinearLayout with an
 * arrow ImageView and a label TextView. The constructor only stores the views and binds no values.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding of DailyMessageBaseBinding (DailyMessageBinding): holds the views that the layout binds.
 */
public abstract class DailyMessageBaseBinding extends ViewDataBinding {
  public final RecyclerView dailyMessageList;
  public final TextView date;
  public final TextView displayBirthday;
  public final LinearLayout nextDay;
  public final ImageView nextDayArrow;
  public final TextView nextDayLabel;
  public final LinearLayout previousDay;
  public final ImageView previousDayArrow;
  public final TextView previousDayLabel;
  public final TextView todayLabel;

  public DailyMessageBaseBinding(DataBindingComponent bindingComponent, View root, RecyclerView dailyMessageList, TextView date, TextView displayBirthday, LinearLayout nextDay, ImageView nextDayArrow, TextView nextDayLabel, LinearLayout previousDay, ImageView previousDayArrow, TextView previousDayLabel, TextView todayLabel) {
    // 0 local fields are declared to ViewDataBinding, so nothing here is observed for changes.
    super((Object) bindingComponent, root, 0);
    // The mapper's fragment_daily_message branch passes DailyMessageBinding ten views in this same
    // parameter order, taken from slots 10, 4, 6, 7, 9, 8, 1, 2, 3 and 5. The list therefore comes
    // from the highest slot and previousDay from the lowest.
    this.dailyMessageList = dailyMessageList;
    this.date = date;
    this.displayBirthday = displayBirthday;
    this.nextDay = nextDay;
    this.nextDayArrow = nextDayArrow;
    this.nextDayLabel = nextDayLabel;
    this.previousDay = previousDay;
    this.previousDayArrow = previousDayArrow;
    this.previousDayLabel = previousDayLabel;
    this.todayLabel = todayLabel;
  }
}
