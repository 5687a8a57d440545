/*
 * Copies the content, category id, image URL and image name from the draft held at construction
 * onto whichever draft it is given, keeping that draft's other fields.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.local.resource.DraftQuestionResource

class CopyTextValueLambda(private val value: DraftQuestionResource) : suspend (DraftQuestionResource) -> DraftQuestionResource {
    override suspend fun invoke(draftQuestionResource: DraftQuestionResource): DraftQuestionResource {
        return draftQuestionResource.copy(content = value.content, categoryId = value.categoryId, imageUrl = value.imageUrl, imageName = value.imageName)
    }
}
