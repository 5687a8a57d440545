/*
 * Turns each Child it collects into a stage-and-feed pair and forwards that pair to the upstream
 * collector.
 */
package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.user.ChildcareStage
import kotlinx.coroutines.flow.FlowCollector

class ChildcareStageEmitter(
    private val upstream: FlowCollector<Pair<ChildcareStage, List<*>>>,
    private val stageProvider: QuestionRepositoryImpl,
) : FlowCollector<Child> {
    override suspend fun emit(value: Child) {
        // ID 未設定・不明・出生済みかつ 0 歳以外の子供は Invalid を流す
        val state: Pair<ChildcareStage, List<*>> = if (value.id == Child.Id.emptyId.value || !value.isKnown || (value.birthday.isBorn && value.age.years != 0)) {
            ChildcareStage.Invalid to emptyList<Any>()
        } else {
            // Any other child, such as an unborn one or one aged 0, gets the same pickup feed,
            // whichever child it is.
            stageProvider.getPickupFeed()
        }
        upstream.emit(state)
    }
}
