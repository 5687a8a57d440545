/*
 * Adapts a stream of stored app settings into a stream of ThemeMode by wrapping a downstream
 * collector. Each settings value is turned into a mode and passed on in the order it arrives.
 */
package com.mivalin.meldevel.infra.repository

import app.config.ThemeMode
import app.resource.AppSettingsResource
import kotlinx.coroutines.flow.FlowCollector

class DeviceTypeFlowMapper(
    private val downstream: FlowCollector<ThemeMode>,
) : FlowCollector<AppSettingsResource> {
    override suspend fun emit(value: AppSettingsResource) {
        // Unknown stored codes fall back to following the device setting.
        val deviceType = value.dayNightStatus.let { code ->
            ThemeMode.entries.find { it.code == code }
        } ?: ThemeMode.DEVICE
        // Emits once per incoming settings value, so repeated settings also reach the downstream
        // collector as repeated modes.
        downstream.emit(deviceType)
    }
}
