/*
 * Pairs each child icon with a string key and a drawable resource; the key text matches the
 * drawable name, so CHILD_BOY gives "ic_child_boy" and R.drawable.ic_child_boy.
 */
package app.model3;

import androidx.annotation.DrawableRes;

import com.mivalin.meldevel.R;

public enum ChildIcon {
    CHILD_BOY("ic_child_boy", R.drawable.ic_child_boy),
    CHILD_GIRL("ic_child_girl", R.drawable.ic_child_girl),
    CHILD_UNKNOWN("ic_child_unknown", R.drawable.ic_child_unknown);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String keyName;
    private final int resId;

    ChildIcon(final String keyName, @DrawableRes final int resId) {
        this.keyName = keyName;
        this.resId = resId;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getKeyName() {
        return keyName;
    }

    public int getResId() {
        return resId;
    }

}
