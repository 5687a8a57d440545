/*
 * Holds only an integer id; equality and copy come from the data class.
 */
package com.mivalin.meldevel.entity

data class RemoveChild(
    val id: Int
)
