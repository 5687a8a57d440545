/*
 * Holds a list of NormalVideo entries under the property videos.
 */
package com.mivalin.meldevel.entity

data class VideoDailyMessages(val videos: List<NormalVideo>)
