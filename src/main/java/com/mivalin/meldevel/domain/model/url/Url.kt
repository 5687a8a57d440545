/*
 * Shared contract for parcelable URL models that expose their raw string.
 */
package com.mivalin.meldevel.domain.model.url

import android.os.Parcelable

interface Url<U : Url<U>> : Parcelable {
    val value: String
}
