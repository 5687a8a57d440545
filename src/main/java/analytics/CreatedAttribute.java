/*
 * Formats the user's creation time as a timestamp string keyed created, returned by both of its
 * getters.
 */
package analytics;

import com.mivalin.meldevel.domain.model.time.DateTime;
import com.mivalin.meldevel.domain.model.user.User;

public final class CreatedAttribute implements MixpanelProfileAttribute, ReproAttribute {
    public final String value;

    public CreatedAttribute(Sources data) {
        User.Created created = data.user != null? data.user.getCreated(): null;
        DateTime createdTime = created != null? created.getValue(): null;
        String value = null;
        // A missing creation time, or one for which isNow() is true, leaves the value null.
        if (createdTime != null && !createdTime.isNow()) {
            value = createdTime.format("yyyy-MM-dd'T'HH:mm:ss[Z]");
            // An empty formatted result is turned into null, matching the missing case.
            if (value.length() == 0)
                value = null;
        }
        this.value = value;
    }

    @Override
    public String getKey() {
        return "created";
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
    public Object getObject() {
        return value;
    }
}
