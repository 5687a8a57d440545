/*
 * Estimates the pregnancy month of the user's first unborn child from the days left until its due
 * date, keyed UnbornedChildAgeInMonth, using DateTimeResource's clock for today.
 */
package analytics;

import com.mivalin.meldevel.domain.model.child.Child;
import com.mivalin.meldevel.domain.model.child.Children;
import datetime.DateTimeResource;

public final class UnbornChildAgeInMonthAttribute implements MixpanelProfileAttribute, FirebaseAttribute,
    KarteAttribute, ReproAttribute {
  public final Integer value;

  /**
   * Null when there is no unborn child (first() then gives the unknown default child), or its
   * birthday is marked born.
   */
  public UnbornChildAgeInMonthAttribute(final Sources data) {
    // A missing user or children list yields null before first() is ever called.
    final Children unborn =
        data.user == null ||
            data.user.getChildren() == null ?
        null : data.user.getChildren().getUnborn();
    final Child child = unborn == null ? null : unborn.first();
    final Integer value;
    if (child != null) {
      final Child.Birthday birthday = child.getBirthday();

      if (!child.getId().isUnknown() && !birthday.isBorn()) {
        // Counts days from today to the due date; 100 days left gives 1 + (280 - 100) / 30 = 7, 0
        // days gives 10, and 300 gives 1 because integer division truncates -20 / 30 to 0.
        final long daysBeforeBirthday = org.threeten.bp.LocalDate.now(DateTimeResource.Companion.clock())
            .until(birthday.getDate().toLocalDate(), org.threeten.bp.temporal.ChronoUnit.DAYS);

        // Once the due date has passed, the tenth month is reported
        value = daysBeforeBirthday < 0? 10: 1 + (280 - (int) daysBeforeBirthday) / 30;
      } else
        value = null;
    } else
      value = null;

    this.value = value;
  }

  @Override
  public String getKey() {
    return "UnbornedChildAgeInMonth";
  }

  @Override
  public boolean isOptional() {
    return true;
  }

  @Override
  public Object getValue() {
    return value;
  }

  @Override
  public Object getText() {
    return value;
  }

  @Override
  public Object getObject() {
    return value;
  }

  @Override public Integer getInteger() { return value; }
}
