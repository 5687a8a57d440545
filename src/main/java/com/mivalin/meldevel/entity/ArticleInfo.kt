/*
 * Holds one date, showedLatestDate, and declares no JSON key mapping.
 */
package com.mivalin.meldevel.entity

import java.util.Date

data class ArticleInfo(
  val showedLatestDate: Date
)
