/*
 * Reports the age in months of the first born child, keyed YoungestChildAgeInMonth, with a month
 * taken as 30 days.
 */
package analytics;

import com.mivalin.meldevel.domain.model.child.Child;
import com.mivalin.meldevel.domain.model.child.Children;

public final class YoungestChildAgeInMonthAttribute implements MixpanelProfileAttribute, FirebaseAttribute,
    ReproAttribute, KarteAttribute {

  public final Integer value;

  public YoungestChildAgeInMonthAttribute(final Sources data) {
    // Only the born children are consulted, and a missing user or children list yields null.
    final Children born = data.user == null
        || data.user.getChildren() == null ?
        null
        :
        data.user.getChildren().getBorn();
    final Child firstChild = born == null ? null : born.first();

    // Integer division truncates the day count, so 95 days gives 3 and anything under 30 gives 0;
    // an unknown child gives null.
    value = firstChild != null && firstChild.isKnown() ?
        Integer.valueOf(firstChild.getAge().getDays() / 30) :
        null;
  }

  @Override
  public String getKey() {
    return "YoungestChildAgeInMonth";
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
  public Object getObject() {
    return value;
  }

  @Override
  public Object getText() {
    return value;
  }

  @Override public Integer getInteger() { return value; }
}
