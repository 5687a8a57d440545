/*
 * Turns a long into an article id: any negative number yields the lazily held default id, and zero
 * or any positive number is wrapped as is, so idFrom(-1) gives the default and idFrom(42) gives an
 * id of 42.
 */
package com.mivalin.meldevel.domain.model.article;

public abstract class ArticleIdFactory {

    public static Article.Id idFrom(long n) {
        if (n < 0L) {
            return (Article.Id) Article.Id.Companion.getDefaultIdLazy().getValue();
        }
        return new Article.Id(n);
    }
}
