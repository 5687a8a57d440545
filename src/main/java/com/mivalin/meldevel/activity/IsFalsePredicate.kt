/*
 * An RxJava Predicate that passes only false values, so test(false) returns true.
 */
package com.mivalin.meldevel.activity

import io.reactivex.functions.Predicate

object IsFalsePredicate : Predicate<Boolean> {
    override fun test(value: Boolean): Boolean {
        return !value
    }
}
