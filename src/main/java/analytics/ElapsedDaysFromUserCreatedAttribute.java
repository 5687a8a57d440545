/*
 * Reports how many whole days have passed since the user was created, as an integer keyed
 * ElapsedDaysFromUserCreated.
 */
package analytics;

import com.mivalin.meldevel.domain.model.user.User;

public final class ElapsedDaysFromUserCreatedAttribute implements MixpanelProfileAttribute, FirebaseAttribute {
    public final Integer value;

    public ElapsedDaysFromUserCreatedAttribute(Sources data) {
        User.Created created = data.user != null? data.user.getCreated(): null;
        // A creation time for which isNow() is true gives null; otherwise the long from
        // daysSinceCreated is narrowed to int.
        value = created != null && !created.getValue().isNow()?
                Integer.valueOf((int) created.daysSinceCreated()):
                null;
    }

    @Override
    public String getKey() {
        return "ElapsedDaysFromUserCreated";
    }

    @Override
    public boolean isOptional() {
        return false;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override public Integer getInteger() { return value; }
}
