/*
 * Sub-interface of HttpsUrl that every concrete web view url class here implements.
 */
package com.mivalin.meldevel.domain.model.url.https.appwebview

import com.mivalin.meldevel.domain.model.url.https.HttpsUrl

interface AppWebViewUrl<U: AppWebViewUrl<U>>: HttpsUrl<U>
