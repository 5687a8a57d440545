package analytics;

import dates.LocalDates;
import kotlin.NoWhenBranchMatchedException;
import time.Preconditions2;

public final class DaysAfterBirthdayCountAttribute implements ValueAttribute, TextAttribute {
    public final Integer value;

    /**
     * Null when the birthday is missing or isNow() holds. Otherwise the value is 0 on the matched
     * day.
     */
    public DaysAfterBirthdayCountAttribute(Data data) {
        Integer value = null;
        if (data.user == null
                || data.user.birthday == null
                || data.user.birthday.date == null
                || data.user.birthday.date.isNow());
        else {
            org.threeten.bp.LocalDate birth = data.user.birthday.date.toLocalDate();
            org.threeten.bp.LocalDate today = org.threeten.bp.LocalDate.Q(Preconditions2.clock());
            org.threeten.bp.LocalDate currentDay = org.threeten.bp.LocalDate.Q(Preconditions2.clock());

            // A Feb 29 birthday is treated as Mar 1 in non-leap years
            if (birth.K() == 2 && birth.H() == 29 &&
                    !currentDay.isLeapYear() && currentDay.K() == 3 && currentDay.H() == 1
                    || op.j.C(birth).equals(op.j.C(currentDay))) {
                value = 0;
            } else {
                // Otherwise the anniversary is placed in today's year. It moves to the previous
                // year when passed is false, and the value is the day count from that anniversary.
                org.threeten.bp.LocalDate thisYearBirth = LocalDates.atYear(birth, today.M());
                boolean passed = today.N(thisYearBirth);
                org.threeten.bp.LocalDate anniversary = thisYearBirth;
                if (!passed) {
                    // This branch is never entered, because passed is false whenever this code
                    // runs.
                    if (passed) {
                        throw new NoWhenBranchMatchedException();
                    }
                    anniversary = LocalDates.atYear(birth, today.M() - 1);
                }
                value = (int) anniversary.i(today, sp.b_2.DAYS);
            }
        }
        this.value = value;
    }

    @Override
    public String getKey() {
        return "DaysAfterBirthdayCount";
    }

    @Override
    public boolean isOptional() {
        return false;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object getText() {
        return value;
    }
}
