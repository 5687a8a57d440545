/*
 * Produces the same creation timestamp string as CreatedAttribute, but under the key created_date
 * and only through getText.
 */
package analytics;

import com.mivalin.meldevel.domain.model.time.DateTime;
import com.mivalin.meldevel.domain.model.user.User;

public final class CreatedDateAttribute implements KarteAttribute {
    public final String value;

    public CreatedDateAttribute(Sources data) {
        User.Created created = data.user != null? data.user.getCreated(): null;
        DateTime createdTime = created != null? created.getValue(): null;
        String value = null;
        // Creation times that are absent or for which isNow() is true give null, as does an empty
        // formatted string.
        if (createdTime != null && !createdTime.isNow()) {
            value = createdTime.format("yyyy-MM-dd'T'HH:mm:ss[Z]");
            if (value.length() == 0)
                value = null;
        }
        this.value = value;
    }

    @Override
    public String getKey() {
        return "created_date";
    }

    @Override
    public boolean isOptional() {
        return false;
    }

    @Override
    public Object getText() {
        return value;
    }
}
