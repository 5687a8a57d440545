/*
 * Home event carrying a CircleEntity; as a data class, equal entities make equal events.
 */
package com.mivalin.meldevel.feature.home.compose

 data class RecommendCircleClick(
    val circleId: app.circle.model.CircleEntity
) : HomeEvent
