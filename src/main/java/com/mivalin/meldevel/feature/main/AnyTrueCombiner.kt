/*
 * Reports whether at least one of three flags is true, checking left to right.
 */
package com.mivalin.meldevel.feature.main

suspend fun anyTrue(first: Boolean, second: Boolean, third: Boolean): Boolean {
    return first || second || third
}
