/*
 * Derives one value from each input and writes it to a NonNullMediatorLiveData, using the kind
 * chosen at construction. Several kinds copy the target's current value, so they need that value
 * to already hold the expected view state type, or the cast throws.
 */
package com.mivalin.meldevel.feature.concierge

import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis
import com.mivalin.meldevel.domain.model.region.Cities
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.domain.model.region.CityFactory
import com.mivalin.meldevel.domain.model.region.Region
import com.mivalin.meldevel.domain.model.region.ZipCode
import com.mivalin.meldevel.domain.model.topic.GenreTopicsList
import com.mivalin.meldevel.feature.question.EmptyQuestionListItem
import com.mivalin.meldevel.feature.question.QuestionItem
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ChildDataViewState
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.SearchRegionViewState
import com.mivalin.meldevel.feature.tutorial.diagnosis.topic.DiagnosisSelectInterestTopicViewState
import com.mivalin.meldevel.util.Loading
import com.mivalin.meldevel.util.Success
import com.mivalin.meldevel.util.extension.NonNullMediatorLiveData
import resource.SampleConciergeQuestionsResource

class ConciergeStateUpdater(
    private val target: NonNullMediatorLiveData<*>,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Ignores the view model and fixes the kind at 1, the sample-questions mapping.
     */
    constructor(
        target: NonNullMediatorLiveData<*>,
        viewModel: ConciergeSampleQuestionsViewModel,
    ) : this(target, 1)

    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val target = this.target as NonNullMediatorLiveData<Any>
        when (kind) {
            0 -> {
                // Null and every state except EXPANDED give false.
                target.value = (p1 as ConciergeCoachMarkState?) == ConciergeCoachMarkState.EXPANDED
            }

            1 -> {
                val resource = p1 as SampleConciergeQuestionsResource
                val items = ArrayList<Any>()
                // An empty result still produces one placeholder item, so the list is never empty.
                if (resource.questions.isEmpty()) {
                    items.add(EmptyQuestionListItem())
                } else {
                    // Items are numbered by position; for example, three questions give
                    // QuestionItem indexes 0, 1 and 2.
                    items.addAll(
                        resource.questions.mapIndexed { index, question ->
                            QuestionItem(index, question)
                        },
                    )
                }
                target.value = items
            }

            2 -> {
                target.value = (p1 as Diagnosis.Scene.ChildData).children
            }

            3 -> {
                // Copies the current view state and changes only the progress flag.
                target.value = (target.value as ChildDataViewState).copy(isVisibleProgress = p1 as Boolean)
            }

            4 -> {
                val cities = p1 as Cities
                // Exactly one match selects that city; zero or two or more give an empty city.
                // Kind 7 is the complement: two or more cities pass through, and fewer give
                // Cities.EMPTY. So one match is picked here while the candidate list stays empty.
                val city: City = if (cities.cities.size == 1) {
                    cities.cities.first()
                } else {
                    CityFactory.empty()
                }
                target.value = city
            }

            5 -> {
                val city = p1 as City
                // The prefecture is taken from the chosen city so the two fields stay consistent.
                target.value = (target.value as Region).copy(prefecture = city.prefecture, city = city)
            }

            6 -> {
                target.value = (target.value as Region).copy(zipCode = p1 as ZipCode)
            }

            7 -> {
                val cities = p1 as Cities
                // For example, one city gives Cities.EMPTY, while three cities pass through
                // unchanged.
                target.value = if (cities.cities.size < 2) Cities.EMPTY else cities
            }

            8 -> {
                target.value = (target.value as SearchRegionViewState).copy(
                    isVisibleProgress = p1 as Boolean,
                )
            }

            9 -> {
                target.value = (target.value as SearchRegionViewState).copy(
                    selectableCities = p1 as Cities,
                )
            }

            10 -> {
                // Only a Success carries data; Loading or any other result gives
                // GenreTopicsList.EMPTY.
                target.value = if (p1 is Success<*>) {
                    p1.data as GenreTopicsList
                } else {
                    GenreTopicsList.EMPTY
                }
            }

            11 -> {
                // Kinds 11 and 12 behave the same: true when at least one topic exists.
                target.value = (p1 as GenreTopicsList).value.isNotEmpty()
            }

            12 -> {
                target.value = (p1 as GenreTopicsList).value.isNotEmpty()
            }

            13 -> {
                // True when at least one interest topic is selected.
                target.value = (p1 as Diagnosis.Scene.SelectInterestTopic).selectedInterestTopics.value.isNotEmpty()
            }

            14 -> {
                // Kinds 14 to 19 each copy the current view state and replace one field with the
                // input.
                target.value = (target.value as DiagnosisSelectInterestTopicViewState).copy(
                    isVisibleRegisterSelectedTopicsIndicator = p1 as Boolean,
                )
            }

            15 -> {
                target.value = (target.value as DiagnosisSelectInterestTopicViewState).copy(
                    isVisibleInitializingIndicator = p1 as Boolean,
                )
            }

            16 -> {
                target.value = (target.value as DiagnosisSelectInterestTopicViewState).copy(
                    isVisibleNextButton = p1 as Boolean,
                )
            }

            17 -> {
                target.value = (target.value as DiagnosisSelectInterestTopicViewState).copy(
                    isVisibleSkipButton = p1 as Boolean,
                )
            }

            18 -> {
                target.value = (target.value as DiagnosisSelectInterestTopicViewState).copy(
                    isEnabledNextButton = p1 as Boolean,
                )
            }

            19 -> {
                // The list is unchecked, so element types are not verified at runtime.
                @Suppress("UNCHECKED_CAST")
                target.value = (target.value as DiagnosisSelectInterestTopicViewState).copy(
                    selectedTopics = p1 as List<Nothing>,
                )
            }

            20 -> {
                target.value = (p1 as Diagnosis.Scene.SelectInterestTopic).selectedInterestTopics
            }

            21 -> {
                // Kind 21 and every unlisted kind give true only while the input is Loading.
                target.value = p1 is Loading
            }

            else -> {
                target.value = p1 is Loading
            }
        }
    }
}
