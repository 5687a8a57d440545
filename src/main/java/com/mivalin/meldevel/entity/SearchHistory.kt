/*
 * Realm-persisted search history row, open with mutable nullable fields as Realm's proxies
 * require.
 */
package com.mivalin.meldevel.entity

import io.realm.RealmObject

import java.util.Date

open class SearchHistory : RealmObject() {
    var word: String? = null
    var created: Date? = null
    var updated: Date? = null
}
