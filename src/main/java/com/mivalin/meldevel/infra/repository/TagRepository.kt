package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.infra.network.api.mutetag.MuteTagApi
import com.mivalin.meldevel.infra.network.api.tag.TagApi
import com.mivalin.meldevel.infra.repository.paging.MuteTagPagingSource
import androidx.paging.Pager
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import network.mutetag.MuteTagEditApiRequestBody
import repository.TagRepositoryContract
import tag.TagMapper

class TagRepository (private val tagApi: TagApi, val api: MuteTagApi): TagRepositoryContract {
    override suspend fun searchTags(query: String): Question.Tags {
        // Mute state comes from each search result, not from the mute-tag api; results keep the order
        // the API returned.
        val tags = tagApi.search(query).contents.map { content -> TagMapper.toTag(content.tag, content.isMuted) }
        return Question.Tags(tags)
    }

    /** The user's muted tags, page by page. */
    fun mutedTags(): Flow<PagingData<Question.Tag>> =
        Pager(MuteTagPagingSource.pagingConfig) { MuteTagPagingSource(api) }.flow

    /** Mutes (true) or unmutes (false) the tags. */
    suspend fun editMuteTags(isMuted: Boolean, tags: Question.Tags) =
        api.edit(MuteTagEditApiRequestBody(isMuted, tags.value.map { it.id.value }))
}
