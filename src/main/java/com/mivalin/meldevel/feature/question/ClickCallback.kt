package com.mivalin.meldevel.feature.question

/**
 * A callback that receives one text: the additional-content screen's resend callback (the typed
 * text) and StringCallbackReference (a photo url).
 */
typealias ClickCallback = (String) -> Unit
