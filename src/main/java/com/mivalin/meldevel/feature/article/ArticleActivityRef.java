/*
 * Holds one final ArticleActivity reference, fixed when the object is built.
 */
package com.mivalin.meldevel.feature.article;

public final class ArticleActivityRef {
    public final ArticleActivity activity;

    public ArticleActivityRef(ArticleActivity articleActivity) {
        this.activity = articleActivity;
    }
}
