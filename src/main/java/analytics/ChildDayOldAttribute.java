/*
 * Reports the age in days of the user's first child as an optional number keyed ChildDayOld,
 * computed once at construction.
 */
package analytics;

import com.mivalin.meldevel.domain.model.child.Child;

public final class ChildDayOldAttribute implements MixpanelSuperAttribute {
    public final Integer value;

    public ChildDayOldAttribute(Sources data) {
        Integer value = null;
        if (data.user != null && data.user.hasId()) {
            Child firstChild = data.user.getChildren().first();
            // An unknown first child leaves the value null, as does a missing user or one without
            // an id.
            if (firstChild.isKnown()) {
                value = firstChild.getAge().getDays();
            }
        }
        this.value = value;
    }

    @Override
    public String getKey() {
        return "ChildDayOld";
    }

    @Override
    public boolean isOptional() {
        return true;
    }

    @Override
    public Object getNumber() {
        return value;
    }
}
