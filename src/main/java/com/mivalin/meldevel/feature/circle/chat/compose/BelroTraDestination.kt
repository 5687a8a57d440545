package com.mivalin.meldevel.feature.circle.chat.compose

import circle.chat.navigation.BelroTraRoute
import circle.chat.navigation.BelroTraShowImageRoute
import circle.chat.navigation.BelroTraThreadRoute
import circle.chat.navigation.BelroTraViolationReportRoute
import circle.chat.navigation.CircleThreadListRoute
import kotlin.reflect.KClass

/**
 * The destinations of the chat screen's NavHost, each with the route class it is matched by.
 */
enum class BelroTraDestination(val route: KClass<*>) {
    CHAT(BelroTraRoute::class),
    THREAD_LIST(CircleThreadListRoute::class),
    THREAD(BelroTraThreadRoute::class),
    SHOW_IMAGE(BelroTraShowImageRoute::class),
    VIOLATION_REPORT(BelroTraViolationReportRoute::class),
}
