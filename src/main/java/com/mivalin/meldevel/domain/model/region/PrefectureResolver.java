/*
 * Looks up a prefecture by numeric id with a linear scan over all enum entries.
 */
package com.mivalin.meldevel.domain.model.region;

import java.util.Iterator;

public final class PrefectureResolver {

    /**
     * 都道府県振り分け
     * IDが一致する都道府県を返す。見つからなければ Invalid
     */
    public static Prefecture prefectureOf(int n) {
        Iterator iterator = (Prefecture.getEntries()).iterator();
        Prefecture prefecture;
        // Running out of entries sets prefecture to null and breaks out of the loop, which lets
        // the check below tell a match apart from an empty search; the first entry with an equal
        // id wins.
        do {
            if (!(iterator.hasNext())) {
                prefecture = null;
                break;
            }
            prefecture = (Prefecture) iterator.next();
        } while (!(prefecture.getId().getValue() == n));

        if (prefecture != null) {
            return prefecture;
        }
        return Prefecture.Invalid;
    }

}
