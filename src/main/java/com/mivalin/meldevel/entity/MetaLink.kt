/*
 * Pagination links where previous and next may be null, while first and last are non-null.
 */
package com.mivalin.meldevel.entity

data class MetaLink(val first: String,
                    val previous: String?,
                    val next: String?,
                    val last: String)
