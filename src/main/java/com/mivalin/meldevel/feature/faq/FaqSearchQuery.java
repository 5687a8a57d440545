/*
 * Holds one search query string, stored unchanged, null included.
 */
package com.mivalin.meldevel.feature.faq;

import app.meldevel.Dimens;

public final class FaqSearchQuery extends Dimens {
    public final String query;

    public FaqSearchQuery(final String s) {
        super();
        this.query = s;
    }
}
