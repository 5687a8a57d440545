/*
 * Value pair of a video id and the date it was watched.
 */
package com.mivalin.meldevel.entity

import java.util.Date

data class RenovationVideoHistory(val videoId: Int, val watchedDate: Date)
