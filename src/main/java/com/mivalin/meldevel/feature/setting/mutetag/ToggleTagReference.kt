package com.mivalin.meldevel.feature.setting.mutetag

import com.mivalin.meldevel.domain.model.question.Question
import kotlin.jvm.internal.FunctionReferenceImpl

/** Reference to [MuteTagViewModel.toggleTag] bound to the view model given as receiver. */
class ToggleTagReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Question.Tag) -> Unit {

    /**
     * receiver must be a MuteTagViewModel. The other constructor arguments feed
     * FunctionReferenceImpl's equality and reflection, not this call.
     */
    override fun invoke(p0: Question.Tag) {
        (receiver as MuteTagViewModel).toggleTag(p0)
    }
}
