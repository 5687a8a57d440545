/*
 * Exposes loadContent as a suspending extension returning its Serializable result.
 */
package com.mivalin.meldevel.infra.repository

import java.io.Serializable

suspend fun AnnouncementCompanion.loadContentSuspend(): Serializable = loadContent()
