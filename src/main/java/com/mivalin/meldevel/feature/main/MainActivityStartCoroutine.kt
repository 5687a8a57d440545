/*
 * Returns a suspend block that makes the main view model fetch when launched.
 */
package com.mivalin.meldevel.feature.main

import kotlinx.coroutines.CoroutineScope

internal fun MainActivityStartCoroutine(
    activity: MainActivity,
): suspend CoroutineScope.() -> Unit {
    return {
        activity.mainViewModel.fetch()
    }
}
