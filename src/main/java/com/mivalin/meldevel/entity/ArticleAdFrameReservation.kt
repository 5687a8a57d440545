/*
 * Wraps a list of ArticleAdFrameReservationArticle entries read from the articles key.
 */
package com.mivalin.meldevel.entity

data class ArticleAdFrameReservation(
  val articles: List<ArticleAdFrameReservationArticle>
)
