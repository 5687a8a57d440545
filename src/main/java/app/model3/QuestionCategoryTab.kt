/*
 * Builds the question-search tab list from a TabCategoryProvider. It first adjusts the provider's
 * excluded category ids by the current user's pregnancy type. It then loads the categories,
 * appends an all-categories pickup tab and filters out excluded ids. The work needs a current
 * application context and reads the user synchronously.
 */
package app.model3

import androidx.core.content.ContextCompat
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.entity.TabCategory
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.util.model.TabCategoryProvider

enum class QuestionCategoryTab {
    QUESTION_SEARCH;

    fun getCategories(categoryModel: TabCategoryProvider): List<TabCategory> {
        return when (this) {
            QUESTION_SEARCH -> {
                // apply runs the Report adjustment on categoryIds before excluded is bound, so the
                // filter below already sees it.
                val excluded = categoryModel.categoryIds.apply {
                    // This waits synchronously for the user observable's single value. The cast
                    // throws if the repository is any other type, and the !! throws if the value
                    // is null.
                    val user = (categoryModel.userRepository as UserRepositoryImpl).userObservable.blockingSingle().value!!
                    // A pregnancyType matching no entry falls back to Invalid, which counts as not
                    // Desirous here.
                    val enumId = User.Pregnancy.entries.firstOrNull { it.id == user.pregnancyType } ?: User.Pregnancy.Invalid
                    // The report category is only offered to users who wish to conceive
                    if (enumId != User.Pregnancy.Desirous) {
                        this.remove(Question.Category.Report.id.value)
                    }
                }

                val allCategory = run {
                    TabCategory.Pickup(
                        MainApplication.currentContext().resources.getString(R.string.search_all_category),
                        null,
                        ContextCompat.getColor(MainApplication.currentContext(), R.color.main_secondary)
                    )
                }
                // add appends the pickup tab to the loaded list, and filter then returns a new
                // list that becomes the method's result; the pickup tab passes through the same
                // exclusion check.
                categoryModel.loadCategories().run {
                    add(allCategory)
                    filter { !excluded.contains(it.id) }
                }
            }
        }
    }
}
