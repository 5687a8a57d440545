/*
 * Marker interface narrowing Url, with U bound to the implementing class itself.
 */
package com.mivalin.meldevel.domain.model.url.https

import com.mivalin.meldevel.domain.model.url.Url

interface HttpsUrl<U : HttpsUrl<U>> : Url<U>
