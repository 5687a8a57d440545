/*
 * Carries one string, stored in content by the constructor and never changed afterwards.
 */
package com.mivalin.meldevel.feature.review;

public final class AnnouncementContentsSupplier extends fm.i0_2 {
    public final String content;

    public AnnouncementContentsSupplier(String str) {
        this.content = str;
    }
}
