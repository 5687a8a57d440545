/*
 * Serializable arguments the video screen reads from its launching intent.
 */
package com.mivalin.meldevel.feature.video

import java.io.Serializable

data class IntentParameter(
    val id: Int,
    val title: String,
    val hlsUrl: String
) : Serializable
