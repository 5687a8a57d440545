/*
 * Holds the three user-derived inputs that DiscoveryTabsCollector turns into the discovery tab
 * list.
 */
package com.mivalin.meldevel.feature.question.discovery

import com.mivalin.meldevel.domain.model.user.ChildcareStage
import com.mivalin.meldevel.domain.model.user.User

data class DiscoveryTabInfo(
    val childcareStage: ChildcareStage,
    val contraceptionVisible: Boolean,
    val userPregnancyType: User.Pregnancy,
)
