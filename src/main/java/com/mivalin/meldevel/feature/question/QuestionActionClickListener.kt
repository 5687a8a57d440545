/*
 * Handles three click actions on the question show list by kind, and each one reaches the fragment
 * held by the adapter's click handler. Kind 0 calls divideYenQuestion on the question view model
 * inside a coroutine. Kind 1 starts MainActivity on the question screen with the Region top tab.
 * Any other kind opens the answer request banner through the navigator.
 */
package com.mivalin.meldevel.feature.question

import android.view.View
import com.mivalin.meldevel.domain.entity.QuestionTopTab
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.main.createIntent
import kotlinx.coroutines.launch
import scopes.fragmentScope
import types.AnswerRequestSource

class QuestionActionClickListener(val host: QuestionShowListAdapter, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = host.clickHandler.fragment
                // The click returns at once, and the view model call runs in the coroutine scope
                // that fragmentScope gives for this fragment.
                fragmentScope(fragment)
                    .launch {
                        fragment.apply {
                            questionViewModel.divideYenQuestion()
                        }
                    }
            }

            1 -> {
                host.clickHandler.fragment.apply {
                    navigator
                    requireActivity().run {
                        // setInitTopTab changes the QUESTION value itself before it goes into the
                        // intent, so the Region tab choice travels on that value.
                        val intent = MainActivity.createIntent(
                            this,
                            MainActivity.MainScreenContent.QUESTION.apply { setInitTopTab(QuestionTopTab.Region) },
                            false,
                        )
                        startActivity(intent)
                    }
                }
            }

            else -> {
                host.clickHandler.fragment.apply {
                    navigator.openBanner(
                        requireActivity(),
                        AnswerRequestSource.AnswerRequest,
                        ReferrerType.QuestionShowAnswerRequest,
                    )
                }
            }
        }
    }
}
