/*
 * Adapts one target object to an RxJava Consumer and Predicate, a SwipeRefreshLayout refresh
 * listener and an activity result callback, choosing behaviour by an integer id fixed at
 * construction. accept, test and onActivityResult cast target to the type their id implies and
 * forward the value; onRefresh ignores the id. The activity-result ids cover premium subscription
 * screens, which pass RESULT_OK up and close the host activity, and the question top screen, which
 * shows a snackbar after a successful region setting.
 */
package com.mivalin.meldevel.feature.premium

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.mivalin.meldevel.feature.faq.CaseDispatchLambda
import com.mivalin.meldevel.feature.question.FirstQuestionsActivity
import com.mivalin.meldevel.feature.question.QuestionAddCallback
import com.mivalin.meldevel.feature.question.QuestionFragmentEventHandler
import com.mivalin.meldevel.feature.circle.top.compose.UiEventHandler
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowHandler
import com.mivalin.meldevel.feature.question.top.QuestionTopFragment
import com.google.android.material.snackbar.Snackbar
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

// The id selects which callback this instance stands for.
class PremiumCallbackAdapter(
    val target: Any,
    val id: Int,
) : Consumer<Any>, Predicate<Any>, SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<Any?> {
    /**
     * The id must match the target's real type, or the cast throws ClassCastException. Unlisted
     * ids, 26 included, go to CaseDispatchLambda. Kind 6 (QuestionAddInputHandler) stands in
     * PremiumCallbackAdapterOlderScreensLibraryInlines.kt.
     */
    override fun accept(value: Any) {
        // Ids 8 through 16 behave identically here, so any id in that range works for a
        // QuestionFragmentEventHandler target.
        when (id) {
            8 -> (target as QuestionFragmentEventHandler).invoke(value)
            9 -> (target as QuestionFragmentEventHandler).invoke(value)
            10 -> (target as QuestionFragmentEventHandler).invoke(value)
            11 -> (target as QuestionFragmentEventHandler).invoke(value)
            12 -> (target as QuestionFragmentEventHandler).invoke(value)
            13 -> (target as QuestionFragmentEventHandler).invoke(value)
            14 -> (target as QuestionFragmentEventHandler).invoke(value)
            15 -> (target as QuestionFragmentEventHandler).invoke(value)
            16 -> (target as QuestionFragmentEventHandler).invoke(value)
            17 -> (target as CaseDispatchLambda).invoke(value)
            18 -> (target as UiEventHandler).invoke(value)
            19 -> (target as androidx.compose.foundation.m).invoke(value)
            20 -> (target as UiEventHandler).invoke(value)
            21 -> (target as UiEventHandler).invoke(value)
            22 -> (target as UiEventHandler).invoke(value)
            // Id 23 accepts any one-argument function; the unchecked cast checks only the function
            // arity, so a lambda expecting a narrower parameter type throws ClassCastException
            // only when it is invoked with a mismatching value.
            23 -> @Suppress("UNCHECKED_CAST") (target as (Any?) -> Unit).invoke(value)
            26 -> (target as CaseDispatchLambda).invoke(value)
            else -> (target as CaseDispatchLambda).invoke(value)
        }
    }

    /**
     * Ignores id: any adapter used as a refresh listener must wrap a FirstQuestionsActivity, and
     * each swipe reloads questions through its view model.
     */
    override fun onRefresh() {
        (target as FirstQuestionsActivity).viewModel.loadQuestions()
    }

    /**
     * The handler's result is cast to Boolean, so a non-Boolean result throws ClassCastException;
     * id 5 uses QuestionAddCallback and every other id QuestionShowHandler.
     */
    override fun test(value: Any): Boolean = when (id) {
        5 -> (target as QuestionAddCallback).invoke(value) as Boolean
        else -> (target as QuestionShowHandler).invoke(value) as Boolean
    }

    /**
     * In every branch a result code other than RESULT_OK, such as a cancellation, is ignored.
     */
    override fun onActivityResult(value: Any?) {
        when (id) {
            1 -> {
                val activity = target as PremiumSubscribeDefaultActivity
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }

            // Unlike id 3, a detached fragment here has a null activity, so the result is silently
            // dropped instead of throwing.
            2 -> {
                val fragment = target as PremiumSubscribeFragment
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.activity?.setResult(Activity.RESULT_OK)
                    fragment.activity?.finish()
                }
            }

            // requireActivity throws IllegalStateException if the fragment is detached when the
            // result arrives.
            3 -> {
                val fragment = target as PremiumSubscribeWebViewFragment
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.requireActivity().setResult(Activity.RESULT_OK)
                    fragment.requireActivity().finish()
                }
            }

            24 -> {
                val fragment = target as QuestionTopFragment
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // If the result has no data or no RESULT_GET_POINT extra, event is null and
                    // the generic save-complete message is shown.
                    val event = result.data?.getParcelableExtra<MamariPointGotEvent>("RESULT_GET_POINT")
                    // Only FirstRegisterRegion gets the points message, filled with
                    // mamariPoint.value; any other MamariPointGotEvent subtype falls through to
                    // the generic text.
                    val string = if (event is MamariPointGotEvent.FirstRegisterRegion) {
                        fragment.getString(
                            R.string.mamari_point_notify_get_points_message_first_register_region,
                            event.mamariPoint.value
                        )
                    } else {
                        fragment.getString(R.string.region_setting_save_complete)
                    }
                    // The snackbar is anchored to the activity's content view, so it stays visible
                    // regardless of the fragment's own layout.
                    Snackbar.make(fragment.requireActivity().findViewById<View>(android.R.id.content), string, Snackbar.LENGTH_LONG).show()
                }
            }

            // Kinds 7 (QuestionAddActivity's image attach), 25 (ReviewWebViewFragment) and the default kind
            // (CommunityWebviewFragment): nothing builds them; they stand in
            // PremiumCallbackAdapterOlderScreensLibraryInlines.kt, out of the build.
            else -> Unit
        }
    }
}
