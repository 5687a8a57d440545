/*
 * Runs the onShown callback from within a coroutine scope.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.ShownEffectLambda(onShown: () -> Unit) = onShown()
