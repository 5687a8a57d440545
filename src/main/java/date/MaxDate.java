package date;

import java.util.Date;

/**
 * The latest birthday a date spinner offers: the moment it is created (no birthday lies in the
 * future). Counterpart of app.model3.MinDate.
 */
public final class MaxDate extends Date {
    public MaxDate() {
        super();
    }
}
