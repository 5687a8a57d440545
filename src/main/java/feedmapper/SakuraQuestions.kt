package feedmapper

import api.sakura.SakuraTopMixFeedResponse
import app.question.mapper.QuestionMapper
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import question.type.SakuraRecommendedLogic

/**
 * One item per content of the mixed (Sakura) feed response, in response order, each with the logic
 * that recommended it. Items are numbered from listId, so a later page continues the numbering.
 */
fun mapToQuestions(response: SakuraTopMixFeedResponse, listId: Int): ArrayList<VeltaZoItem> {
    val contents = response.contents
    val questions = ArrayList<VeltaZoItem>(contents.size)
    contents.forEachIndexed { idx, content ->
        questions.add(
            VeltaZoItem(
                QuestionMapper.toQuestion(content.questionData),
                SakuraRecommendedLogic(content.logic),
                idx + listId
            )
        )
    }
    return questions
}
