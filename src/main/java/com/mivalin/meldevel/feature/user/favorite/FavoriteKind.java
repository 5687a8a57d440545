/*
 * Enumerates the two favourite kinds, Questions and Articles, each holding the string resource id
 * used as its title.
 */
package com.mivalin.meldevel.feature.user.favorite;

import androidx.annotation.StringRes;

import com.mivalin.meldevel.R;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum FavoriteKind {
    Questions(R.string.question),
    Articles(R.string.article);

    private final int titleStringResId;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    FavoriteKind(@StringRes int titleStringResId) {
        this.titleStringResId = titleStringResId;
    }

    public final int getTitleStringResId() {
        return this.titleStringResId;
    }

    /**
     * Built once from values() when the class loads, after both constants exist, so getEntries
     * returns this same list on every call.
     */
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
