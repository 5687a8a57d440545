/*
 * Formats the first child's birthday as yyyyMMdd text keyed YoungestChildBirthday and returns it
 * from all three getters, including getNumber.
 */
package analytics;

import com.mivalin.meldevel.domain.model.child.Child;

public final class YoungestChildBirthdayAttribute implements MixpanelProfileAttribute, MixpanelSuperAttribute, ReproAttribute {
    public final String value;

    public YoungestChildBirthdayAttribute(Sources data) {
        // Unlike YoungestChildAgeInMonthAttribute, this takes first() of the whole children list,
        // not only the born ones.
        Child firstChild = data.user != null && data.user.getChildren() != null ?
                data.user.getChildren().first() : null;
        // An unknown first child gives null.
        value = firstChild != null && firstChild.isKnown() ?
                firstChild.getBirthday().getDate().format("yyyyMMdd"):
                null;
    }

    @Override
    public String getKey() {
        return "YoungestChildBirthday";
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
    public Object getNumber() {
        return value;
    }

    @Override
    public Object getObject() {
        return value;
    }
}
