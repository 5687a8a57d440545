package date;

import java.util.Calendar;
import java.util.Date;

/**
 * The date a birthday spinner opens on while no birthday is set: 1 January 1990, as the user
 * private-info page does (counterpart of MaxDate and app.model3.MinDate).
 */
public final class DefaultDate extends Date {
    public static final long defaultMillis;

    static {
        Calendar instance = Calendar.getInstance();
        instance.set(1990, Calendar.JANUARY, 1);
        defaultMillis = instance.getTime().getTime();
    }

    public DefaultDate() {
        super(defaultMillis);
    }
}
