/*
 * Each instance holds minMillis, computed once at class load; month 0 is the first month, and hour
 * fields keep the current time.
 */
package app.model3;

import java.util.Calendar;
import java.util.Date;

public final class MinDate extends Date {
    public static final long minMillis;

    static {
        Calendar instance = Calendar.getInstance();
        instance.set(1990, 0, 1);
        minMillis = instance.getTime().getTime();
    }

    public MinDate() {
        super(minMillis);
    }
}
