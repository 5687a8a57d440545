package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.util.extension.androidx.repeatOnStarted
import kotlinx.coroutines.CoroutineScope
import com.mivalin.meldevel.feature.question.questionFlowCollector

/** Collects the question state while the fragment's view lifecycle allows it. */
internal fun viewLifecycleCollector(fragment: QuestionFragment): suspend CoroutineScope.() -> Unit = {
    fragment.viewLifecycleOwner.repeatOnStarted(fragment.questionFlowCollector())
}
