/*
 * Declares an empty interface; ArticleTopFragmentBase casts its generated component to this type.
 */
package com.mivalin.meldevel.feature.article.top;

public interface ArticleTopComponent {}
