/*
 * Holds one User in an immutable data class with value-based equality.
 */
package com.mivalin.meldevel.entity

data class UserDeviceUpdate(val user: User)
