package com.mivalin.meldevel.feature.question.discovery

import com.mivalin.meldevel.domain.model.user.ChildcareStage
import com.mivalin.meldevel.domain.model.user.User

// Combines the childcare stage with the user's contraception setting and pregnancy type.
fun mapDiscoveryTabInfo(childcareStage: ChildcareStage, user: User) = DiscoveryTabInfo(
    childcareStage = childcareStage,
    contraceptionVisible = user.configuration.isContraceptionVisible,
    userPregnancyType = user.pregnancy,
)
