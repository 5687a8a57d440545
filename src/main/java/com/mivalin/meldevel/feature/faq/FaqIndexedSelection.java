/*
 * Pairs one int index with an int array; the array reference is kept as passed, not copied.
 */
package com.mivalin.meldevel.feature.faq;

import app.meldevel.Dimens;

public final class FaqIndexedSelection extends Dimens {
    public final int index;
    public final int[] indices;

    public FaqIndexedSelection(final int n, final int[] array) {
        super();
        this.index = n;
        this.indices = array;
    }
}
