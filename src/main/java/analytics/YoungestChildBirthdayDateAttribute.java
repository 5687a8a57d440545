/*
 * Produces the same yyyyMMdd birthday text as YoungestChildBirthdayAttribute under the key
 * YoungestChildBirthday_date, exposed only through getText.
 */
package analytics;

import com.mivalin.meldevel.domain.model.child.Child;

public final class YoungestChildBirthdayDateAttribute implements KarteAttribute {
    public final String value;

    public YoungestChildBirthdayDateAttribute(Sources data) {
        Child firstChild = data.user != null && data.user.getChildren() != null ?
                data.user.getChildren().first() : null;
        // A missing user or children list, or an unknown first child, gives null instead of a date
        // string.
        value = firstChild != null && firstChild.isKnown() ?
                firstChild.getBirthday().getDate().format("yyyyMMdd"):
                null;
    }

    @Override
    public String getKey() {
        return "YoungestChildBirthday_date";
    }

    @Override
    public boolean isOptional() {
        return true;
    }

    @Override
    public Object getText() {
        return value;
    }
}
