/*
 * One listener class serves five toggle groups on the add-question form, picked by kind: 0
 * answerer status, 1 children count, 2 answerer condition, 3 pregnancy condition, and any other
 * value child condition. Each change maps the group's checked button id to an enum. It writes that
 * value to the matching LiveData on the activity's view model. When a non-premium user checks a
 * button, the activity's answer-request handling runs instead and nothing is written.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.MutableLiveData
import com.mivalin.meldevel.R
import com.google.android.material.button.MaterialButtonToggleGroup
import answer.ParentingStatus
import answer.ChildCount
import answer.DistanceRange
import answer.DistanceBand
import toggle.ToggleCheckedListener

/**
 * kind is fixed per instance, so each group needs its own listener built with its own index.
 */
class ToggleGroupListener(
    private val activity: QuestionAddActivity,
    private val kind: Int
) : ToggleCheckedListener {
    override fun onCheckedChanged(
        group: MaterialButtonToggleGroup,
        isChecked: Boolean
    ) {
        when (kind) {
            0 -> {
                // Only an explicit false with a check event redirects. An uncheck event goes on to
                // the editable test below.
                if (activity.viewModel.isPremium.get() == false && isChecked) {
                    activity.onAnswerRequestChecked(group)
                    return
                }
                activity.viewModel.apply {
                    // checkedButtonId is View.NO_ID when no button is checked, and that case maps
                    // to DEFAULT in the when below.
                    val checked = group.checkedButtonId
                    val statusLd = childrenCount
                    // statusLd is the children count, which is read below to adjust it after a
                    // status change.
                    val target: MutableLiveData<ParentingStatus?> = this.answererStatus
                    // Evaluated with QuestionViewModel3's companion as receiver. When it is false,
                    // the status and every dependent field stay unchanged.
                    val editable: Boolean = with(QuestionViewModel3) { isPremium.isTrue }
                    if (editable) {
                        val status = when (checked) {
                            R.id.answerer_status_pregnant_button ->
                                ParentingStatus.PREGNANT
                            R.id.answerer_status_parenting_button ->
                                ParentingStatus.PARENTING
                            R.id.answerer_status_desirous_button ->
                                ParentingStatus.DESIROUS
                            else -> ParentingStatus.DEFAULT
                        }
                        target.value = status
                        // Runs only after the new status is stored, so it can read that status.
                        this.updateStatusFields()
                        val isParenting = status == ParentingStatus.PARENTING
                        // isSubmitting is set true for the parenting status and false for every
                        // other status, including DEFAULT.
                        this.isSubmitting.set(isParenting)
                        // Example: a user who picked no children and then chooses parenting gets
                        // the children count reset to DEFAULT. Other statuses leave the count as
                        // it was.
                        if (isParenting && statusLd.value == ChildCount.NONE) {
                            statusLd.value = ChildCount.DEFAULT
                        }
                    }
                }
            }
            1 -> {
                if (activity.viewModel.isPremium.get() == false && isChecked) {
                    activity.onAnswerRequestChecked(group)
                    return
                }
                activity.viewModel.apply {
                    val checked = group.checkedButtonId
                    // Unlike kind 0, no dependent fields change here. Only the children count is
                    // written.
                    val target = this.childrenCount
                    val editable = with(QuestionViewModel3) { isPremium.isTrue }
                    if (editable) {
                        // An unmatched id, including no selection, gives ChildCount.DEFAULT.
                        val count = when (checked) {
                            R.id.children_count_type_none_button -> ChildCount.NONE
                            R.id.children_count_type_one_button -> ChildCount.ONE
                            R.id.children_count_type_greater_than_two_button -> ChildCount.GREATER_THAN_TWO
                            else -> ChildCount.DEFAULT
                        }
                        target.value = count
                    }
                }
            }
            2 -> {
                if (activity.viewModel.isPremium.get() == false && isChecked) {
                    activity.onAnswerRequestChecked(group)
                    return
                }
                activity.viewModel.apply {
                    val checked = group.checkedButtonId
                    val target = this.answererCondition
                    val editable = with(QuestionViewModel3) { isPremium.isTrue }
                    if (editable) {
                        // Same pattern as kind 1, but the value is written to answererCondition as
                        // a DistanceRange.
                        val range = when (checked) {
                            R.id.answerer_condition_type_less_than_button ->
                                DistanceRange.LESS_THAN
                            R.id.answerer_condition_type_near_button ->
                                DistanceRange.NEAR
                            R.id.answerer_condition_type_greater_than_button ->
                                DistanceRange.GREATER_THAN
                            else -> DistanceRange.DEFAULT
                        }
                        target.value = range
                    }
                }
            }
            3 -> {
                if (activity.viewModel.isPremium.get() == false && isChecked) {
                    activity.onAnswerRequestChecked(group)
                    return
                }
                activity.viewModel.apply {
                    val checked = group.checkedButtonId
                    val target = this.pregnancyCondition
                    val editable = with(QuestionViewModel3) { isPremium.isTrue }
                    if (editable) {
                        // Kind 3 and the fallback branch both produce DistanceBand, but they write
                        // to different LiveData.
                        val band = when (checked) {
                            R.id.child_weeks_of_pregnancy_type_less_than ->
                                DistanceBand.LESS_THAN
                            R.id.child_weeks_of_pregnancy_type_near ->
                                DistanceBand.NEAR
                            R.id.child_weeks_of_pregnancy_type_greater_than ->
                                DistanceBand.GREATER_THAN
                            else -> DistanceBand.DEFAULT
                        }
                        target.value = band
                    }
                }
            }
            else -> {
                // Any kind outside 0 to 3, negative values included, lands here.
                if (activity.viewModel.isPremium.get() == false && isChecked) {
                    activity.onAnswerRequestChecked(group)
                    return
                }
                activity.viewModel.apply {
                    val checked = group.checkedButtonId
                    val target = this.childCondition
                    val editable = with(QuestionViewModel3) { isPremium.isTrue }
                    if (editable) {
                        // The younger, close and older age buttons map to LESS_THAN, NEAR and
                        // GREATER_THAN. Any other id maps to DEFAULT.
                        val cond = when (checked) {
                            R.id.child_age_type_younger -> DistanceBand.LESS_THAN
                            R.id.child_age_type_close_in_age -> DistanceBand.NEAR
                            R.id.child_age_type_older -> DistanceBand.GREATER_THAN
                            else -> DistanceBand.DEFAULT
                        }
                        target.value = cond
                    }
                }
            }
        }
    }
}
