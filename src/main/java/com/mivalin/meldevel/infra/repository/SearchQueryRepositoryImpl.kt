/*
 * Produces search-query suggestions from three sources. The first is remote-config JSON lists,
 * indexed by the child's age in months or by pregnancy month. The second is the recommended
 * endpoint, fed with the words from search history. The third is the suggest endpoint for a typed
 * query. suggestForChild measures the days between the birthday and now, picks an index and a
 * list, and returns up to five random entries. loadAgeQueries and loadPregnancyQueries parse the
 * config in the same way and differ only in the config key.
 */
package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.infra.local.database.dao.SearchHistoryRepository
import com.mivalin.meldevel.infra.network.api.searchquery.SearchQueryApi
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import java.util.Date
import kotlinx.serialization.SerializationException
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import app.repository.SearchQueryRepository
import app.network.resource.SuggestQueryByChildAgeResource
import app.history.SuggestSearchQuery
import timber.log.Timber

class SearchQueryRepositoryImpl(
    private val api: SearchQueryApi,
    private val searchHistoryDao: SearchHistoryRepository,
    private val remoteConfig: RemoteConfigRepository,
) : SearchQueryRepository {

    override fun suggestForChild(child: Child): List<SearchQuery> {
        val birthday = child.birthday
        // An unknown child gets no suggestions, and no date arithmetic is done.
        if (child.id.isUnknown) {
            return emptyList()
        }
        // The span runs from the birthday to now in the system zone, so a birthday in the future
        // gives a negative span.
        val duration = Duration.between(
            Instant.ofEpochMilli(birthday.date.toTimestamp())
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime(),
            Instant.ofEpochMilli(Date().time)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime(),
        )
        // toDays truncates toward zero, so 29 hours counts as 1 day.
        val days = duration.toDays().toInt()

        // NOTE 経過日数を30日単位に換算した値で検索クエリ候補を取得する
        val suggestList: List<String> = if (birthday.isBorn) {
            // Example: days = 95 gives index 95 / 30 = 3.
            val suggestIndex = days / 30
            loadAgeQueries(suggestIndex)
        } else {
            // Example: a due date 40 days ahead gives days = -40 and remainDays = 240.
            val remainDays = days + 280
            when {
                // remainDays > 300 holds only when days > 20.
                remainDays > 300 -> {
                    // NOTE 出産予定日を20日より多く過ぎている場合は、月齢に応じたクエリ候補を使う
                    val suggestIndex = days / 30
                    loadAgeQueries(suggestIndex)
                }
                // This branch covers 1 to 20 days past the birthday.
                days > 0 -> {
                    // NOTE 出産予定日を過ぎている場合は妊娠10ヶ月として扱う
                    loadPregnancyQueries(10)
                }
                else -> {
                    // NOTE 妊娠日数から妊娠月を求める
                    val suggestIndex = remainDays / 30 + 1
                    // Example: remainDays = 240 gives 240 / 30 + 1 = 9, and remainDays = 0 gives
                    // 1.
                    loadPregnancyQueries(suggestIndex)
                }
            }
        }

        // The list is copied before shuffling, so the decoded config is not reordered. take(5)
        // returns fewer than five entries when the list is shorter.
        if (suggestList.isEmpty()) return emptyList()

        // NOTE サジェストされたものからランダムに5つ出す
        return suggestList
            .toMutableList()
            .apply { shuffle() }
            .take(5)
            .map { SearchQuery(it) }
    }

    override suspend fun loadRecommended(): List<SearchQuery> {
        val recentSearches = searchHistoryDao.getList()
        // All history words are sent together as one query list.
        return api.recommended(query = recentSearches.map { it.word })
            .data
            .map { SearchQuery(it.query) }
    }

    override suspend fun loadSuggestions(query: SearchQuery): List<SuggestSearchQuery> {
        // A null entry, or an entry with a null query, is replaced by
        // SuggestSearchQuery.lazyInstance.value, so the result has one item per response entry.
        return api.suggest(query = query.value)
            .data
            .map { it?.query?.let(::SuggestSearchQuery) ?: SuggestSearchQuery.lazyInstance.value }
    }

    private fun loadAgeQueries(index: Int): List<String> {
        val resource = remoteConfig.remoteConfig
        val json = remoteConfig.json
        val string = resource
            .getString("suggest_query_child_age_in_month")
        // Malformed or unparsable JSON is logged and replaced by a default resource instead of
        // throwing.
        val decoded = try {
            json.decodeFromString(SuggestQueryByChildAgeResource.serializer(), string)
        } catch (e: SerializationException) {
            Timber.d(e)
            SuggestQueryByChildAgeResource()
        } catch (e: IllegalArgumentException) {
            Timber.d(e)
            SuggestQueryByChildAgeResource()
        }
        // A null suggestList or an index out of range gives an empty list through getOrNull and
        // orEmpty.
        return decoded
            .suggestList
            ?.getOrNull(index)
            .orEmpty()
    }

    /**
     * Same parsing and fallbacks as loadAgeQueries, but reads the pregnancy-month key.
     */
    private fun loadPregnancyQueries(index: Int): List<String> {
        val resource = remoteConfig.remoteConfig
        val json = remoteConfig.json
        val string = resource
            .getString("suggest_query_pregnant_in_month")
        val decoded = try {
            json.decodeFromString(SuggestQueryByChildAgeResource.serializer(), string)
        } catch (e: SerializationException) {
            Timber.d(e)
            SuggestQueryByChildAgeResource()
        } catch (e: IllegalArgumentException) {
            Timber.d(e)
            SuggestQueryByChildAgeResource()
        }
        return decoded
            .suggestList
            ?.getOrNull(index)
            .orEmpty()
    }
}
