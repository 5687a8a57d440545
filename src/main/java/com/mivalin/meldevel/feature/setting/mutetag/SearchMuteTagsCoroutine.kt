/*
 * After a half-second wait, searches tags for one query and drops any tag whose id the remote
 * config lists as unavailable. It stores the rest as the search result of the given add state and
 * sends an analytics event with the query and the result count. A failed search changes nothing
 * and sends no event.
 */
package com.mivalin.meldevel.feature.setting.mutetag

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.util.AnalyticsDestination
import kotlinx.coroutines.delay
import timber.log.Timber
import kotlinx.coroutines.flow.update
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import app.network.resource.MuteTagsSearchFilterResource

/**
 * ミュートタグ検索処理。
 */
internal class SearchMuteTagsCoroutine(
    private val viewModel: MuteTagViewModel,
    private val query: String,
    private val state: MuteTagSettingTag,
) {
    /**
     * The wait is a cancellation point, so cancelling the job during it skips the query entirely.
     */
    suspend fun run() {
        // 検索前に 500ms 待機する
        delay(timeMillis = 500)
        runCatching { viewModel.tagRepository.searchTags(query) }
            .onSuccess { tags ->
                // 除外タグIDのリストを取得して検索結果から除外
                val remoteConfig = viewModel.remoteConfigClient.remoteConfig
                val json = viewModel.remoteConfigClient.json
                val filteredTags = tags.value.filterNot { tag ->
                    val filterJson = remoteConfig.getString("mute_tags_search_filter")
                    // The config is read and decoded for each tag, and malformed or null config
                    // falls back to DEFAULT. For example, unavailableIds [5] with results of ids 3
                    // and 5 keeps only 3.
                    val filter = try {
                        json.decodeFromString(MuteTagsSearchFilterResource.serializer().nullable, filterJson)
                    } catch (e: SerializationException) {
                        Timber.d(e)
                        null
                    } catch (e: IllegalArgumentException) {
                        Timber.d(e)
                        null
                    }
                    (filter ?: MuteTagsSearchFilterResource.DEFAULT).unavailableIds.any { it == tag.id.value }
                }
                val filteredTagsObject = Question.Tags(filteredTags)

                // state must be an AddState, or the cast throws here, outside runCatching.
                viewModel.uiState.update { _ ->
                    (state as AddState).copy(searchResult = filteredTagsObject)
                }
                // ResultCount counts tags after filtering, so it can be lower than what the search
                // returned.
                viewModel.tracker.sendEvent(
                    "MuteTagSearch",
                    mapOf("Query" to query, "ResultCount" to filteredTagsObject.value.size),
                    setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE),
                )
            }
    }
}
