/*
 * Turns a referrer Bundle into a map of analytics parameters. Referrer is always present, and each
 * optional key the bundle holds is added under its capitalized name.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Bundle

/**
 * Flattens a referrer bundle (ReferrerType.toBundle) into analytics event parameters.
 */
fun Bundle.toAnalyticsParams(): HashMap<String, Any> {
    val referredBundle = this
    // The name entry is required, and a bundle without it throws NullPointerException at the !!.
    val referrerName = referredBundle.getString("name")!!
    val eventParams = hashMapOf<String, Any>(
        Pair("Referrer", referrerName)
    )
    // getInt returns 0 for a missing key, so containsKey decides whether ArticleId is added. A
    // stored 0 is still sent.
    referredBundle.getInt("article_id").takeIf {
        referredBundle.containsKey("article_id")
    }?.let {
        eventParams["ArticleId"] = it
    }
    referredBundle.getString("query")?.let {
        eventParams["Query"] = it
    }
    referredBundle.getString("startingPoint")?.let {
        eventParams["StartingPoint"] = it
    }
    referredBundle.getString("viewType")?.let {
        eventParams["ViewType"] = it
    }
    referredBundle.getString("direction")?.let {
        eventParams["Direction"] = it
    }
    referredBundle.getString("blurType")?.let {
        eventParams["BlurType"] = it
    }
    // Works like the article id: getBoolean gives false when the key is absent, so only a present
    // key adds the entry, even when its value is false.
    referredBundle.getBoolean("isVisitCategorySelected")
        .takeIf {
            referredBundle.containsKey("isVisitCategorySelected")
        }?.let {
        eventParams["IsVisitCategorySelected"] = it
    }
    return eventParams
}
