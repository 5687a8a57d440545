/*
 * Builds the daily message cards for the current user's children. It reads the children, fetches
 * daily messages and keeps those whose child id matches one of them. For each kept message it
 * loads related articles and videos in parallel and picks a cheer letter from remote config. All
 * per-message work runs concurrently in one coroutine scope, so a failure in any message fails the
 * whole call.
 */
package com.mivalin.meldevel.infra.usecase.article

import com.mivalin.meldevel.domain.entity.ArticleTopDailyMessageContent
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigValueProvider
import com.mivalin.meldevel.infra.repository.ArticleRepositoryImpl
import com.mivalin.meldevel.infra.repository.ChildRepository as DailyMessageRepositoryImpl
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.infra.repository.VideoRepositoryImpl
import dailymessage.MessageType
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import repository.ChildRepositoryContract as DailyMessageRepository
import app.repository.ResponseFetcher
import app.repository.VideoRepository

class ArticleTopDailyMessageUseCase(
    val dailyMessageRepository: DailyMessageRepository,
    val articleRepository: ArticleRepositoryImpl,
    val userRepository: ResponseFetcher,
    val videoRepository: VideoRepository,
    val remoteConfig: RemoteConfigRepository,
) {
    /**
     * Results keep the fetched message order, minus the messages that were dropped.
     */
    suspend fun loadTopDailyMessages(): List<ArticleTopDailyMessageContent> {
        val children = (userRepository as UserRepositoryImpl).getCurrentUser().children.value
        // With no children, messages are never fetched.
        if (children.isEmpty()) return emptyList()
        val dailyMessages = (dailyMessageRepository as DailyMessageRepositoryImpl).fetchChildren()
        return coroutineScope {
            // Only messages whose child still belongs to the current user are loaded
            dailyMessages.mapNotNull { (ideaChild, entity) ->
                val child = children.find { it.id == ideaChild.id } ?: return@mapNotNull null
                async {
                    // The inner scope makes this message's card wait for both requests before it
                    // is built.
                    coroutineScope {
                        val relatedArticlesTask = async { articleRepository.fetchDailyMessageRelated(entity.id) }
                        // At most three videos are requested for each message.
                        val relatedVideosTask = async {
                            (videoRepository as VideoRepositoryImpl).getDailyMessages(child = child, limit = 3)
                        }
                        val isBabyMessage = entity.type == MessageType.BABY
                        // The flag is read again for each message rather than once per call.
                        val isAvailable = RemoteConfigValueProvider(
                            remoteConfig.remoteConfig,
                            "is_available_cheer_letters",
                            0,
                        ).invoke() as Boolean
                        val cheerLetter = if (isAvailable) {
                            // Baby messages take letters from the child config, all other types
                            // from the pregnancy config.
                            val config = if (isBabyMessage) {
                                remoteConfig.childSolneRel()
                            } else {
                                remoteConfig.pregnancySolneRel()
                            }.decodeAlternate().letters
                            // Picks the first letter whose elapsed days equal the message's, so a
                            // message at day 30 gets the day-30 letter. If no letter matches, or
                            // the flag is off, cheerLetter is null.
                            config.find {
                                it.elapsedDays.value == entity.elapsedDays
                            }
                        } else null
                        // The awaits come after the cheer letter lookup, so that lookup overlaps
                        // with the two running requests.
                        ArticleTopDailyMessageContent(
                            dailyMessage = entity,
                            child = child,
                            articles = relatedArticlesTask.await(),
                            videos = relatedVideosTask.await(),
                            cheerLetter = cheerLetter,
                        )
                    }
                }
            }.awaitAll()
        }
    }
}
