/*
 * Minimal user record that holds only an id and a name.
 */
package com.mivalin.meldevel.entity

data class MamariUser(val id: Int, val name: String)
