/*
 * Suspending entry point that delegates to fetchContent with argument 4.
 */
package com.mivalin.meldevel.infra.repository

suspend fun AnnouncementCompanion.fetchContentSuspend() =
    fetchContent(4)
