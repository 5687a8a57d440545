package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.infra.network.api.mutetag.MuteTagApi
import com.mivalin.meldevel.infra.network.api.tag.TagApi
import repository.TagRepositoryContract
import tag.TagMapper

class TagRepository (private val tagApi: TagApi, val api: MuteTagApi): TagRepositoryContract {
    override suspend fun searchTags(query: String): Question.Tags {
        // Mute state comes from each search result, not from the mute-tag api; results keep the order
        // the API returned.
        val tags = tagApi.search(query).contents.map { content -> TagMapper.toTag(content.tag, content.isMuted) }
        return Question.Tags(tags)
    }
}
