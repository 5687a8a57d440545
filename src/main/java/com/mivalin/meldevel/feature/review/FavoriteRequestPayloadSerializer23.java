/*
 * Carries one name string, stored by the constructor and never changed afterwards.
 */
package com.mivalin.meldevel.feature.review;

public final class FavoriteRequestPayloadSerializer23 extends lf.j1_2 {
    public final String name;

    public FavoriteRequestPayloadSerializer23(String str) {
        this.name = str;
    }
}
