/*
 * Builds the tab category list from four parallel resource arrays (ids, names, images, colors)
 * that share one index. It drops one category when the current user may not see contraception
 * content. loadCategories blocks on the user fetch. loadCategoriesWithChatName reuses that result
 * and swaps the chat tab's label for another string.
 */
package com.mivalin.meldevel.util.model

import app.repository.ResponseFetcher
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.entity.TabCategory
import com.mivalin.meldevel.domain.model.question.Question.Category.Chat
import com.mivalin.meldevel.domain.model.question.Question.Category.Contraception
import com.mivalin.meldevel.domain.model.question.Question.Category.Report
import com.mivalin.meldevel.domain.model.question.Question.Category.Sumai

class TabCategoryProvider(
    val userRepository: ResponseFetcher,
) {
    /**
     * Holds the ids of the Report, Contraception and Chat categories, in that order.
     */
    val categoryIds: ArrayList<Int> = arrayListOf(
        Report.id.value,
        Contraception.id.value,
        Chat.id.value,
    )

    fun loadCategories(): ArrayList<TabCategory> {
        return ArrayList<TabCategory>().also { categoryList ->
            val categoryIds = MainApplication.instance.resources.getIntArray(R.array.category_id)
            val categoryNames = MainApplication.instance.resources.getStringArray(R.array.category_name)
            // The TypedArray must be recycled after use; the finally block does this even when the
            // user fetch or a lookup throws.
            val categoryColorIds = MainApplication.instance.resources.obtainTypedArray(R.array.category_image)
            try {
            val categoryColors = MainApplication.instance.resources.getIntArray(R.array.category_color)

            // Blocks the calling thread until the user stream emits. blockingSingle throws if the
            // stream emits no item or more than one, and a null value fails on !!.
            val isContraceptionVisible = userRepository.user().blockingSingle().value!!.isContraceptionVisible
            for (index in categoryIds.indices) {
                val id = categoryIds[index]
                val name = categoryNames[index]
                val categoryColorId = categoryColorIds.getDrawable(index)
                val color = categoryColors[index]

                // Id 10 is left out entirely when isContraceptionVisible is false, so every later
                // category moves up one position in the list.
                if (id == 10 && !isContraceptionVisible) {
                    continue
                }
                // Only the Sumai id becomes a SumaiCategory; every other id, Chat included,
                // becomes a QuestionCategory.
                val tabCategory = if (id == Sumai.id.value) {
                    TabCategory.SumaiCategory(
                        id = id,
                        name = name,
                        image = categoryColorId,
                        color = color,
                    )
                } else {
                    TabCategory.QuestionCategory(
                        id = id,
                        name = name,
                        image = categoryColorId,
                        color = color,
                    )
                }
                categoryList.add(tabCategory)
            }
            } finally {
            categoryColorIds.recycle()
            }
        }
    }

    fun loadCategoriesWithChatName(): ArrayList<TabCategory> {
        return ArrayList(
            loadCategories().map {
                // The entries are mutated in place; wrapping them in a new ArrayList changes only
                // the container.
                if (it.id == Chat.id.value) {
                    it.name = MainApplication.instance.resources.getString(R.string.question_category_type_chat_except_question)
                }
                it
            }
        )
    }
}
