/*
 * Child gender with a stable int code and a string resource for its label. Lookup by code and the
 * label list come from SearchTargetHelper.INSTANCE, which the static helpers call directly.
 */
package app.model3;

import android.content.Context;

import androidx.annotation.StringRes;

import com.mivalin.meldevel.R;

import java.util.List;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Gender {
    UNKNOWN(0, R.string.sex_unknown),
    BOY(1, R.string.sex_boy),
    GIRL(2, R.string.sex_girl);
    
    public static final SearchTargetHelper Companion = SearchTargetHelper.INSTANCE;
    private static final EnumEntries<Gender> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Code 0 means UNKNOWN, 1 BOY, 2 GIRL, matching declaration order but stored apart from it.
     */
    private final int code;
    private final int resId;

    Gender(int i, @StringRes int i2) {
        this.code = i;
        this.resId = i2;
    }

    public static final List<String> asNames(Context context) {
        // getClass only dereferences Companion; the result itself comes from
        // SearchTargetHelper.INSTANCE.
        Companion.getClass();
        return SearchTargetHelper.INSTANCE.getLabels(context);
    }

    public static final Gender from(int i) {
        Companion.getClass();
        return SearchTargetHelper.INSTANCE.findByCode(i);
    }

    public static EnumEntries<Gender> getEntries() {
        return entries;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getResId() {
        return this.resId;
    }
}
