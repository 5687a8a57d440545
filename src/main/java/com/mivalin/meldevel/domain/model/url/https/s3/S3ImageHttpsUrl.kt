package com.mivalin.meldevel.domain.model.url.https.s3

import com.mivalin.meldevel.domain.model.url.https.HttpsUrl

/**
 * Self-bounded: each implementation passes its own type as T.
 */
interface S3ImageHttpsUrl<T : S3ImageHttpsUrl<T>> : HttpsUrl<T> {
  companion object {
    // Builds the HTTPS URL of an image stored under the given S3 path.
    fun imageHttpsUrl(path: String): String = "https://s3.example/$path"
  }
}
