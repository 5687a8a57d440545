/*
 * Sets the spacing around each row of the topic list based on its section type. Headers and the
 * description get fixed vertical gaps. A topic row also gets a 4dp side gap on the right or the
 * left. The side is chosen by whether the topic's index is even or odd among the topics of its own
 * genre. That index is found by scanning the adapter's current items on every call.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.meldevel.Dimens

class DiagnosisSelectInterestTopicItemDecoration(
    private val listAdapter: DiagnosisSelectInterestTopicAdapter
) : RecyclerView.ItemDecoration() {

    /**
     * Holds the same adapter object as listAdapter; the code reads items through both names.
     */
    private val adapter: DiagnosisSelectInterestTopicAdapter = listAdapter

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view)
        // A view that is not bound to an adapter position, such as one being removed, gets no
        // offsets.
        if (position == RecyclerView.NO_POSITION) return
        when (ItemTypeCompanion.fromValue(adapter.getItemViewType(position))) {
            TopicSectionType.Description -> outRect.run {
                bottom = Dimens.dpToPx(16)
            }

            TopicSectionType.Title -> outRect.run {
                top = Dimens.dpToPx(64)
                bottom = Dimens.dpToPx(8)
            }

            TopicSectionType.Topic -> {
                // The cast assumes every row of type Topic holds a TopicItem.
                val topicItem = adapter.getItem(position) as TopicItem

                // Topic items of this item's genre, up to and including this item
                fun list(): List<TopicItem> {
                    return listAdapter.run {
                        (0 until itemCount).map { getItem(it) }
                            .let { itemList ->
                                if (itemList.isEmpty()) return emptyList()
                                // indexOf uses data-class equality, so of two equal items only the
                                // first is ever found. If the item is not found, the result is
                                // empty.
                                itemList.indexOf(topicItem)
                                    .let inner@{ itemIndex ->
                                        if (itemIndex < 0) return emptyList()
                                        val lastIndex: Int = itemList.lastIndex
                                        // The genre start is the last GenreTitleItem at or before
                                        // this item. With no such header the result is empty. The
                                        // end bound is the next header after the item, or the list
                                        // end when there is none.
                                        return itemList.slice(0..itemIndex)
                                            .lastOrNull { it is GenreTitleItem }
                                            ?.let { itemList.indexOf(it) }
                                            ?.let lambdaStart@{ firstItemIndex ->
                                                itemList.slice(itemIndex..lastIndex)
                                                    .firstOrNull { it is GenreTitleItem }
                                                    ?.let { itemList.indexOf(it) }
                                                    .let lambdaEnd@{ lastItemIndex ->
                                                        itemList.slice(firstItemIndex..itemIndex)
                                                            .firstOrNull { it is TopicItem }
                                                            ?.let { itemList.indexOf(it) }
                                                            ?.let lambdaStart@{ firstTopicItemIndex ->
                                                                itemList.slice(
                                                                    itemIndex..(lastItemIndex ?: lastIndex)
                                                                )
                                                                    .firstOrNull { it is TopicItem }
                                                                    ?.let { itemList.indexOf(it) }
                                                                    ?.let lambdaEnd@{ itemLastIndex ->
                                                                        return itemList.slice(
                                                                            firstTopicItemIndex..itemLastIndex
                                                                        ).filterIsInstance<TopicItem>()
                                                                    }
                                                                    ?: emptyList()
                                                            }
                                                            ?: emptyList()
                                                    }
                                            }
                                            ?: emptyList()
                                    }
                            }
                    }
                }
                // Worked example with items [Title, Description, GenreA, T1, T2, T3, GenreB, T4].
                // For T3 the slice covers indices 3..5, giving [T1, T2, T3], and T3's index is 2.
                // For T4 the result is [T4] and its index is 0.
                outRect.run {
                    top = Dimens.dpToPx(4)
                    bottom = Dimens.dpToPx(4)
                    // Even indices (0, 2, …) get a right gap and odd ones get a left gap. An empty
                    // list gives indexOf -1, and -1 % 2 is -1, so that row takes the left gap.
                    if (list().indexOf(topicItem) % 2 == 0) {
                        right = Dimens.dpToPx(4)
                    } else {
                        left = Dimens.dpToPx(4)
                    }
                }
            }

            TopicSectionType.GenreTitle -> outRect.run {
                top = Dimens.dpToPx(12)
                bottom = Dimens.dpToPx(4)
            }
        }
    }
}
