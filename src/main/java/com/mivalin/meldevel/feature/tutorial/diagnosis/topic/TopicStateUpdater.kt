/*
 * Serves as an observer callback that rebuilds the combined state whenever one of two sources
 * changes. It pairs the new value with the view model's current value of the other source.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic

import com.mivalin.meldevel.domain.model.topic.GenreTopicsList
import com.mivalin.meldevel.domain.model.topic.Topics
import com.mivalin.meldevel.feature.question.show.compose.ComposableLambdaSwitch
import com.mivalin.meldevel.util.extension.NonNullMediatorLiveData

// Recombines both sources into the target; kind 0 reacts to the genre list, any other kind to the topics.
class TopicStateUpdater(
    private val target: NonNullMediatorLiveData,
    private val combiner: ComposableLambdaSwitch,
    private val viewModel: InterestTopicsViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null value fails at the !! below with a NullPointerException, and a value of
                // another type fails this cast.
                val list = value as GenreTopicsList?
                target.value = combiner(list!!, viewModel.selectedTopics.value)
            }
            else -> {
                val topics = value as Topics?
                target.value = combiner(viewModel.genreTopicsList.value, topics!!)
            }
        }
    }
}
