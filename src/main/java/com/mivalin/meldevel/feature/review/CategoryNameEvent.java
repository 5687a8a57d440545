/*
 * Carries one name string, fixed at construction, as an immutable value object.
 */
package com.mivalin.meldevel.feature.review;

public final class CategoryNameEvent extends mp.b_2 {
    public final String name;

    public CategoryNameEvent(String str) {
        this.name = str;
    }
}
