/*
 * Holds two Boolean flags, au and google, compared by value.
 */
package com.mivalin.meldevel.entity

data class UserLinkedAccounts(val au: Boolean, val google: Boolean)
