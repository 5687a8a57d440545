/*
 * Binds a string value to a fixed RequestHeader name; equality checks only that value.
 */
package com.mivalin.meldevel.util

 data class Uuid (public override val value: String, ) : RequestHeader() {

   public override val name: String
     get() = "X-Meldevel-Uuid"

 }
