package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.util.extension.androidx.runWithLifecycle
import kotlinx.coroutines.CoroutineScope

/** Collects the question state while the fragment's view lifecycle allows it. */
internal fun viewLifecycleCollector(fragment: QuestionFragment): suspend CoroutineScope.() -> Unit = {
    fragment.getViewLifecycleOwner().runWithLifecycle(fragment.questionFlowCollector())
}
