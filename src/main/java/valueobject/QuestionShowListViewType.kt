/*
 * Defines every kind of row in the question detail list as a subclass of one sealed class, so a
 * `when` over the kinds can cover them all. Each row carries only the data its view needs, such as
 * a UI state, a view model, a query or a list. Kinds with no data are objects and share one
 * instance. The rest are plain classes, which compare by reference, not by content, so two rows
 * built from equal data are still unequal. Two kinds keep a mutable flag that decides whether
 * their content shows.
 */
package valueobject

import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.question.Question
import user.settings.SettingItem as Video
import com.mivalin.meldevel.feature.question.QuestionItemViewModel
import com.mivalin.meldevel.feature.question.QuestionOwnerState
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowAnswerUiState
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowQuestionUiState
import com.mivalin.meldevel.feature.user.ChildBirthdayAddHandler
import api.question.QuestionSearchContent as SearchQuestionContent
import searchstate.SearchResultState

/**
 * One row of the question detail list: QuestionViewModel2 builds them in display order and
 * QuestionShowListAdapter maps each kind to its view type and holder; the screen reads them as content targets.
 */
sealed class QuestionShowListViewType : app.model3.ContentTarget() {
    class QUESTION(val uiState: QuestionShowQuestionUiState) : QuestionShowListViewType()

    class ANSWER(val uiState: QuestionShowAnswerUiState) : QuestionShowListViewType()

    class ANSWER_SECTION(val viewModel: QuestionItemViewModel) : QuestionShowListViewType()

    class RELATED_POPULAR_QUESTION_SECTION(val query: String) : QuestionShowListViewType()

    class RELATED_POPULAR_QUESTION(val relatedQuestions: SearchResultState) : QuestionShowListViewType()

    /**
     * Has no data yet is a class, not an object, so each row built is a separate instance.
     */
    class RELATED_ARTICLE_SECTION : QuestionShowListViewType()

    class RELATED_ARTICLE(val articles: List<Article>) : QuestionShowListViewType()

    class RELATED_QUESTION_SECTION(val text: String) : QuestionShowListViewType()

    class RELATED_QUESTION(val questions: List<Question>) : QuestionShowListViewType()

    class BEGINNER_MESSAGE(val viewModel: QuestionItemViewModel) : QuestionShowListViewType()

    class UNANSWERED(val viewModel: QuestionOwnerState) : QuestionShowListViewType()

    class QUESTION_SHOW_LOWER_AD : QuestionShowListViewType()

    /** The rectangle ad below the answers; shown only while enabled. */
    class ANSWER_BELOW_AD : QuestionShowListViewType() {
        /**
         * Starts true, so a new row shows its ad until the flag is set false. Being state on the
         * instance, it only affects the row object that is kept in the list.
         */
        var enabled: Boolean = true
    }

    class OFFICIAL_QUESTION_AD : QuestionShowListViewType()

    class OFFICIAL_QUESTION_SECOND_AD : QuestionShowListViewType()

    class ANSWER_REQUEST_DESCRIPTION(val viewModel: QuestionItemViewModel) : QuestionShowListViewType()

    class ANSWER_REQUEST_APPEAL : QuestionShowListViewType()

    object ANSWER_REQUEST_STATUS_HEADER : QuestionShowListViewType()

    class TAG_RELATED_AD : QuestionShowListViewType()

    /** The child/due-date form; its settings show once the view model finds the question's category a target. */
    class CHILD_BIRTHDAY_ADD(val viewModel: ChildBirthdayAddHandler) : QuestionShowListViewType() {
        /**
         * Starts false, so the form's settings stay hidden on a newly built row until the flag is
         * set.
         */
        var isVisible: Boolean = false
    }

    /**
     * Each entry is a SettingItem, imported under the alias Video.
     */
    class VIDEO(val videos: List<Video>) : QuestionShowListViewType()

    object SUICIDE_PREVENTION_HEADER : QuestionShowListViewType()

    object GUIDE_REGION_BANNER : QuestionShowListViewType()

    /**
     * Keeps the query beside its related query strings; the list may be empty.
     */
    class RELATION_SEARCH_QUERY(val query: String, val relationQueryList: List<String>) : QuestionShowListViewType()

    object RELATION_SEARCH_QUERY_SECTION_TITLE : QuestionShowListViewType()

    class RELATED_LATEST_QUESTION_SECTION(val query: String) : QuestionShowListViewType()

    /**
     * QuestionSearchContent items, imported under the alias SearchQuestionContent.
     */
    class RELATED_LATEST_QUESTION(val questions: List<SearchQuestionContent>) : QuestionShowListViewType()
}
