package com.mivalin.meldevel.feature.user.profile.compose

/**
 * The profile nav hosts' callbacks (user name loaded, tracking events): one value in, nothing out.
 */
typealias ClickCallback = (Any?) -> Unit
