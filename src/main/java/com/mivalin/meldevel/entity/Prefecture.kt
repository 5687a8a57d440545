/*
 * Pairs a prefecture id with its name as an immutable value.
 */
package com.mivalin.meldevel.entity

data class Prefecture(val id:Int, val name:String)
