/*
 * CheckInProgress subtype for a single day, compared by value: two events with the same day are
 * equal and hash alike, and toString prints Show(day=N).
 */
package app.model3;

public final class ShowDayEvent extends CheckInProgress {
    public final int day;

    public ShowDayEvent(int i) {
        this.day = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowDayEvent) && this.day == ((ShowDayEvent) obj).day;
    }

    public final int hashCode() {
        return Integer.hashCode(this.day);
    }

    public final String toString() {
        return "Show(day=" + this.day + ")";
    }
}
