/*
 * Fetches children with their daily messages in one DailyMessageApi call, and pairs each converted
 * child with the article built from its message resource.
 */
package com.mivalin.meldevel.infra.repository

import article.toArticle
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.infra.network.api.dailymessage.DailyMessageApi
import dailymessage.DailyMessage
import app.child.mapping.toChild
import repository.ChildRepositoryContract

class ChildRepository(
    val api: DailyMessageApi
) : ChildRepositoryContract {

    override suspend fun fetchChildren(): List<Pair<Child, DailyMessage>> = api.list()
        .messages
        .map { response ->
            val child = response.child.toChild()
            // The child is converted first because its birthday display goes into toArticle.
            Pair(
                child,
                toArticle(response.dailyMessageApiResource, child.birthday.display)
            )
        }
}
