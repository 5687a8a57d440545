/*
 * Lazily reads one launch extra from the activity's intent, chosen by the index given at
 * construction; the value is read each time invoke runs.
 */
package com.mivalin.meldevel.feature.article;

import kotlin.jvm.functions.Function0;

public final class ArticleSearchExtraProvider implements Function0 {
    public final int index;
    public final ArticleSearchListActivity activity;

    public ArticleSearchExtraProvider(ArticleSearchListActivity articleSearchListActivity, int i) {
        this.index = i;
        this.activity = articleSearchListActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        ArticleSearchListActivity articleSearchListActivity = this.activity;
        switch (i) {
            // Index 0 returns the is_premium flag as a Boolean, false when the extra is absent.
            case 0:
                int i2 = ArticleSearchListActivity.$stable;
                return Boolean.valueOf(articleSearchListActivity.getIntent().getBooleanExtra("is_premium", false));
            // Any other index returns the query string; a missing extra throws
            // IllegalArgumentException instead of yielding null.
            default:
                int i3 = ArticleSearchListActivity.$stable;
                String stringExtra = articleSearchListActivity.getIntent().getStringExtra("query");
                if (stringExtra == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return stringExtra;
        }
    }
}
