package com.mivalin.meldevel.feature.question

import android.os.Bundle
import android.view.View
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.webview.BaseWebFragment

class QuestionWebViewFragment : BaseWebFragment() {
    val primaryId by lazy { argument<Question.Id>() }
    /**
     * Both ids are read from the arguments on first access; only secondaryId may be absent.
     */
    val secondaryId: Question.Id? by lazy { argument() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Installed after the base class has finished its own view setup.
        violationWebViewCallback = ViolationWebViewCallback(this@QuestionWebViewFragment)
    }
}
