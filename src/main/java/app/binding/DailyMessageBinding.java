/*
 * Concrete binding for a day view: a message list, date and birthday texts, a today label, and
 * previous-day and next-day controls, each made of a layout, an arrow and a label. All ten views
 * go to DailyMessageBaseBinding. This class adds a dirty flag that invalidateAll sets before
 * requesting a rebind and that executeBindings clears without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalin.meldevel.R;

public final class DailyMessageBinding extends DailyMessageBaseBinding {

    /**
     * Nonzero while a rebind is pending; guarded by the instance lock.
     */
    public long dirtyFlags;
    public DailyMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull androidx.recyclerview.widget.RecyclerView dailyMessageList,
            @NonNull android.widget.TextView date,
            @NonNull android.widget.TextView displayBirthday,
            @NonNull android.widget.LinearLayout nextDay,
            @NonNull android.widget.ImageView nextDayArrow,
            @NonNull android.widget.TextView nextDayLabel,
            @NonNull android.widget.LinearLayout previousDay,
            @NonNull android.widget.ImageView previousDayArrow,
            @NonNull android.widget.TextView previousDayLabel,
            @NonNull android.widget.TextView todayLabel) {
        // Arguments are in alphabetical order by view, while viewIds numbers the views in a
        // different order, so a view's position in this list is not its index.
        super(bindingComponent, root, dailyMessageList, date, displayBirthday, nextDay, nextDayArrow, nextDayLabel, previousDay, previousDayArrow, previousDayLabel, todayLabel);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so data changes never mark this binding dirty; only
        // invalidateAll sets the flag.
        return false;
    }

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Indices run 1 to 10: previous-day layout, arrow and label take 1 to 3; date, today label
        // and birthday take 4 to 6; next-day layout, label and arrow take 7 to 9, with the label
        // before the arrow; the list takes 10.
        viewIds.put(R.id.previous_day, 1);
        viewIds.put(R.id.previous_day_arrow, 2);
        viewIds.put(R.id.previous_day_label, 3);
        viewIds.put(R.id.date, 4);
        viewIds.put(R.id.today_label, 5);
        viewIds.put(R.id.display_birthday, 6);
        viewIds.put(R.id.next_day, 7);
        viewIds.put(R.id.next_day_label, 8);
        viewIds.put(R.id.next_day_arrow, 9);
        viewIds.put(R.id.daily_message_list, 10);
    }
}
