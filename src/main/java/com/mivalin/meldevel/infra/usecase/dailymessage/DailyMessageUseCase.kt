/*
 * Builds daily message cards for the current user's children. fetchDailyMessages pairs each
 * fetched message with the user's child of the same id and builds the matching ones concurrently,
 * each with createDailyMessageContent. Each card can carry a cheer letter from remote config when
 * that feature flag is on.
 */
package com.mivalin.meldevel.infra.usecase.dailymessage

import repository.ChildRepositoryContract as DailyMessageRepository
import app.repository.ResponseFetcher
import com.mivalin.meldevel.domain.entity.DailyMessageContent
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigValueProvider
import dailymessage.DailyMessage
import dailymessage.MessageType
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class DailyMessageUseCase(
    private val dailyMessageRepository: DailyMessageRepository,
    private val userRepository: ResponseFetcher,
    private val remoteConfig: RemoteConfigRepository,
) {
    suspend fun fetchDailyMessages(): List<DailyMessageContent> {
        val currentUser = userRepository.getCurrentUser()
        val children = currentUser.children.value
        // With no children nothing could match, so the repository fetch is skipped.
        if (children.isEmpty()) return emptyList()

        val dailyMessages = dailyMessageRepository.fetchChildren()
        return coroutineScope {
            // Pairs with no matching child are dropped before awaiting. awaitAll keeps the order
            // of the remaining pairs, and a failing job cancels the scope and rethrows.
            dailyMessages.mapNotNull { (child, dailyMessage) ->
                // Only messages for children the current user still has are built
                val targetChild = children.firstOrNull { it.id == child.id }
                targetChild?.let {
                    async {
                        createDailyMessageContent(targetChild, dailyMessage)
                    }
                }
            }.awaitAll()
        }
    }

    private suspend fun createDailyMessageContent(
        child: Child,
        dailyMessage: DailyMessage,
    ): DailyMessageContent = coroutineScope {
        val isBaby = dailyMessage.type == MessageType.BABY
        // The flag is read again for every message, and the cast throws ClassCastException if the
        // provider returns anything but a Boolean.
        val isAvailable = RemoteConfigValueProvider(
            remoteConfig.remoteConfig,
            "is_available_cheer_letters",
            0,
        ).invoke() as Boolean
        val cheerLetter = if (isAvailable) {
            // BABY messages use the child letter list and every other type uses the pregnancy
            // list.
            val letters = if (isBaby) {
                remoteConfig.childSolneRel()
            } else {
                remoteConfig.pregnancySolneRel()
            }.decodeAlternate().letters
            // The first letter with equal elapsedDays wins, so a day-30 message takes the first
            // letter valued 30, or null if none has that value.
            letters.firstOrNull { it.elapsedDays.value == dailyMessage.elapsedDays }
        } else {
            null
        }
        DailyMessageContent(dailyMessage, child, cheerLetter)
    }
}
