/*
 * Handles the next and previous controls of a DailyMessageFragment: action 0 moves forward and any
 * other value moves back. Each click logs an analytics event, tracks the show for premium users,
 * clears the related questions and shifts the date. It then shows an already known adjacent
 * question. If none is found and a cursor exists, it loads more messages in the matching sort
 * order inside the fragment's view lifecycle scope.
 */
package com.mivalin.meldevel.feature.dailymessage

import android.view.View
import app.model3.SortOrder
import util.AppUtils
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.util.AnalyticsDestination
import dailymessage.MessageType
import kotlinx.coroutines.launch

class NavigationClickListener internal constructor(
    private val fragment: DailyMessageFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only 0 means forward; 1, -1 or any other value takes the backward branch.
        when (action) {
            0 -> {
                fragment.isFromTimeline = true
                val tracker = fragment.tracker
                tracker.sendEvent(
                    "DailyMessageNextShow",
                    mapOf(),
                    hashSetOf(AnalyticsDestination.FIREBASE, AnalyticsDestination.REPRO)
                )
                // trackDailyMessageShow runs only for premium users and is passed the fragment's
                // savedState.
                val isPremium = fragment.viewModel.userRepository.currentUser.billingStatus.isPremium()
                if (isPremium) {
                    fragment.tracker.trackDailyMessageShow(fragment.savedState)
                }
                // The question list is emptied and redrawn before shiftDate, and
                // findAdjacentQuestion is called only after the date has shifted.
                fragment.relatedQuestions.clear()
                fragment.binding.dailyMessageList.adapter?.notifyDataSetChanged()
                fragment.shiftDate(true)
                val adjacentQuestion = fragment.findAdjacentQuestion(
                    fragment.selectedQuestionId, true
                )
                // applyTimelineState is called with the lookup result even when it is null, before
                // the code decides whether to show a question or load more.
                fragment.applyTimelineState(adjacentQuestion)
                if (adjacentQuestion != null) {
                    fragment.showQuestion(adjacentQuestion, true)
                } else {
                    // If there is no adjacent question and ascCursor is null, no load starts, and
                    // the click ends after the state update.
                    val cursor = fragment.ascCursor
                    if (cursor != null) {
                        val messageType = fragment.selectedType()
                        // viewLifecycleScope is an extension resolved from AppUtils.
                        // LoadSortedMessages is built and invoked inside the launched coroutine,
                        // using the cursor captured when the click happened.
                        with(AppUtils) { fragment.viewLifecycleScope }.launch {
                            LoadSortedMessages(fragment, messageType, cursor, SortOrder.ASC)()
                        }
                    }
                }
            }
            else -> {
                // The backward branch mirrors the forward one, but sets isFromTimeline to false,
                // passes false flags and loads with descCursor and SortOrder.DESC.
                fragment.isFromTimeline = false
                val tracker = fragment.tracker
                tracker.sendEvent(
                    "DailyMessagePrevShow",
                    mapOf(),
                    hashSetOf(AnalyticsDestination.FIREBASE, AnalyticsDestination.REPRO)
                )
                val isPremium = fragment.viewModel.userRepository.currentUser.billingStatus.isPremium()
                if (isPremium) {
                    fragment.tracker.trackDailyMessageShow(fragment.savedState)
                }
                fragment.relatedQuestions.clear()
                fragment.binding.dailyMessageList.adapter?.notifyDataSetChanged()
                fragment.shiftDate(false)
                val adjacentQuestion = fragment.findAdjacentQuestion(
                    fragment.selectedQuestionId, false
                )
                fragment.applyTimelineState(adjacentQuestion)
                if (adjacentQuestion != null) {
                    fragment.showQuestion(adjacentQuestion, false)
                } else {
                    val cursor = fragment.descCursor
                    if (cursor != null) {
                        val messageType = fragment.selectedType()
                        with(AppUtils) { fragment.viewLifecycleScope }.launch {
                            LoadSortedMessages(fragment, messageType, cursor, SortOrder.DESC)()
                        }
                    }
                }
            }
        }
    }
}
