/*
 * Empty interface declaring nothing that implementers must provide.
 */
package com.mivalin.meldevel.feature.article;

public interface PremiumArticleListActivityInjector {
}
