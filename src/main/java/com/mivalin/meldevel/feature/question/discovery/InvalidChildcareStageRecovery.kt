package com.mivalin.meldevel.feature.question.discovery

import com.mivalin.meldevel.domain.model.user.ChildcareStage
import kotlinx.coroutines.flow.FlowCollector

// Falls back to an invalid childcare stage when the upstream fails.
suspend fun FlowCollector<ChildcareStage>.recoverInvalidChildcareStage(@Suppress("UNUSED_PARAMETER") e: Throwable) = emit(ChildcareStage.Invalid)
