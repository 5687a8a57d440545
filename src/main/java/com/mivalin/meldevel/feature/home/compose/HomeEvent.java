/*
 * Memberless marker interface; ArticleClick is the implementation carrying an article id.
 */
package com.mivalin.meldevel.feature.home.compose;

public interface HomeEvent {}
