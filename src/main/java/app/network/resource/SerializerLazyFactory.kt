/*
 * Maps an integer index to an object through invoke. Because the class is a Function0<Any>, an
 * instance can serve as a zero-argument initializer. Most indices build kotlinx serializers, many
 * of them list serializers over resource types. Some return constructed values instead, such as
 * ids, a DailyMessage or a Compose MutableState. Callers get Any back and must cast it to the type
 * they expect for their index.
 */
package app.network.resource

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.compose.ui.tooling.animation.clock.InfiniteTransitionClock
import api.question.QuestionContentApiResponseSerializer
import api.sakura.SakuraRecommendedFeedContentResourceSerializer
import api.sakura.SakuraTopMixFeedContentResourceSerializer
import answer.api.AnswerSerializer
import com.mivalin.meldevel.domain.model.concierge.Concierge
import com.mivalin.meldevel.domain.model.concierge.ConciergeQuestionId
import com.mivalin.meldevel.domain.model.region.ZipCode
import com.mivalin.meldevel.infra.TimeFormat.Date
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import model.datetime.DateTime2
import dailymessage.DailyMessage
import dailymessage.DailyMessageDefaults
import dailymessage.MessageType

/**
 * index is fixed at construction, so each instance always produces the same kind of result.
 */
class SerializerLazyFactory(
    private val index: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (index) {
            // Indices 0, 1, 8 and 12 all give the DateTime2 serializer, and 2 and 19 give the same
            // list serializer.
            0 -> DateTime2.serializer()

            1 -> DateTime2.serializer()

            2 -> ListSerializer(QuestionContentApiResponseSerializer)

            3 -> ListSerializer(VideoResource.serializer())

            4 -> ListSerializer(SampleConciergeQuestionsResource.serializer())

            5 -> ListSerializer(SampleConciergeQuestionResource.serializer())

            // Index 6 gives a serializer for a list of lists of strings.
            6 -> ListSerializer(ListSerializer(String.serializer()))

            7 -> Date.serializer()

            8 -> DateTime2.serializer()

            9 -> ListSerializer(MyPageChildResource.serializer())

            10 -> ListSerializer(PregnancyTopicResource.serializer())

            11 -> ListSerializer(MyPageChildShortResource.serializer())

            12 -> DateTime2.serializer()

            13 -> PreviewAnimationClock.a()

            14 -> PreviewAnimationClock.e()

            // Indices 15 and 16 return id values built with -1, not serializers.
            15 -> Concierge.Id(-1)

            16 -> ConciergeQuestionId(-1)

            17 -> ListSerializer(SakuraRecommendedFeedContentResourceSerializer)

            18 -> ListSerializer(SakuraTopMixFeedContentResourceSerializer)

            19 -> ListSerializer(QuestionContentApiResponseSerializer)

            20 -> InfiniteTransitionClock.a()

            21 -> ListSerializer(DefaultTagResource.serializer())

            22 -> ListSerializer(SearchQueryResource.serializer())

            23 -> ListSerializer(SearchQueryResource.serializer())

            24 -> {
                // Makes sure the shared defaults instance has been created
                DailyMessageDefaults.instance
                // Returns a new DailyMessage built with -1 numbers, BABY type, empty strings, a
                // null and an empty list, not the shared defaults instance.
                DailyMessage(-1, MessageType.BABY, -1, "", "", null, emptyList(), "")
            }

            // Each call builds a new DailyMessageDefaults, separate from the shared instance
            // touched by index 24.
            25 -> DailyMessageDefaults()

            // Returns a Compose MutableState that starts at ZipCode.empty, so each call gives an
            // independent holder.
            26 -> mutableStateOf(ZipCode.empty)

            27 -> ListSerializer(Int.serializer())

            28 -> ListSerializer(AnswerSerializer)

            else -> {
                // The else branch catches every index other than 0 to 28, so a negative or larger
                // index still returns this serializer instead of throwing.
                ListSerializer(ChildAnswerListContentResource.serializer())
            }
        }
    }
}
