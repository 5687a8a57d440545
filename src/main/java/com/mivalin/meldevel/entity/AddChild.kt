/*
 * Holds a child's birthday as text and sex as an integer.
 */
package com.mivalin.meldevel.entity

data class AddChild(
    val birthday: String,
    val sex: Int
)
