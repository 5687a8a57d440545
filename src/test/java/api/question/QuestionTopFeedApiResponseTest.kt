/*
 * Decodes one top-feed body through the same Retrofit converter path the app uses and checks each
 * level of the result: the paging ids, the feed item's counts and tags, the question's fields and
 * date, and its user with children. The body is built in the test, so no network is involved; only
 * the converter and the serializers it reaches run.
 */
package api.question

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The home question feed (question/top_feed.json) read the way the app's Retrofit does: the body
 * goes through the kotlinx-serialization converter into QuestionTopFeedApiResponse, whose items
 * use the hand-written question, user and date-time serializers.
 */
class QuestionTopFeedApiResponseTest {

    @Test
    fun topFeedBodyDecodesIntoQuestionsWithTheirUserTagsAndDates() {
        val mediaType = "application/json".toMediaType()
        // The base URL only satisfies the builder; no request is made, and only the converter
        // factory is used.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.example.invalid/")
            .addConverterFactory(Json.asConverterFactory(mediaType))
            .build()
        // An empty annotation array makes Retrofit pick the converter by type alone, which here is
        // the kotlinx-serialization one.
        val converter = retrofit.responseBodyConverter<QuestionTopFeedApiResponse>(
            QuestionTopFeedApiResponse::class.java,
            arrayOf(),
        )
        val body = """
            {"contents":[{"question":{"id":101,"category_id":3,"content":"How long do naps last?",
            "image":"","image_url":"","is_sensitive_image":false,"is_closed":false,"answered_status":1,
            "created":"2024-05-01T12:34:56+0900","user":{"id":7,"name":"hana","description":"",
            "image":"u7.png","image_url":"https://img.example.invalid/u7.png",
            "children":[{"id":1,"sex":2,"display_birthday":"1 year","is_born":true}],
            "created":"2023-01-02T03:04:05+0900"},"additional_content":null},
            "tags":[{"id":5,"name":"sleep"}],"answered_count":4,"is_answer_request":true}],
            "min_id":101,"max_id":120}
        """.trimIndent().toResponseBody(mediaType)

        val response = converter.convert(body)!!

        assertEquals(101, response.minId)
        assertEquals(120, response.maxId)
        val item = response.contents!!.single()
        assertEquals(4, item.answeredCount)
        assertEquals(true, item.isAnswerRequest)
        assertEquals(listOf(5 to "sleep"), item.tags.map { it.id to it.name })
        val question = item.question
        assertEquals(101, question.id)
        assertEquals(3, question.categoryId)
        assertEquals("How long do naps last?", question.content)
        assertEquals(1, question.answeredStatus)
        assertEquals(null, question.additionalContent)
        // The body has no "edited" key, so the field takes its default of null.
        assertEquals(null, question.edited)
        // The "+0900" offset, written without a colon, must come out as a fixed nine-hour offset,
        // so 12:34:56 keeps its wall-clock time rather than being moved to UTC.
        assertEquals(ZonedDateTime.of(2024, 5, 1, 12, 34, 56, 0, ZoneOffset.ofHours(9)), question.created.value)
        val user = question.user!!
        assertEquals("hana", user.name)
        assertEquals("https://img.example.invalid/u7.png", user.imageUrl)
        assertEquals("1 year", user.children.single().displayBirthday)
        assertEquals(true, user.children.single().isBorn)
    }
}
