/*
 * Holds only a categoryId integer, with no SerializedName mapping.
 */
package com.mivalin.meldevel.entity

data class SybeLiaResponse(
    val categoryId: Int)
