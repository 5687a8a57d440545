/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package com.mivalin.meldevel.feature.article.top.compose;

public interface ArticleTopContentMarker {
}
