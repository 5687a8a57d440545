/*
 * Builds a DraftQuestion from raw strings and maps absent image data to NamedImage.empty.
 */
package com.mivalin.meldevel.domain.model.question

import app.content.Content
import app.content.Name
import app.content.NamedImage
import app.content.ImageUrl

object DraftQuestionFactory {
  fun create(
    category: Question.Category,
    content: String,
    imageUrl: String?,
    imageName: String?
  ): DraftQuestion {
    // Empty content discards the given category and image as well.
    if (content.isEmpty()) return DraftQuestion.EMPTY
    return DraftQuestion(
      Content(content),
      category,
      imageUrl?.takeIf(String::isNotEmpty)?.let { url ->
        NamedImage(ImageUrl(url), Name(imageName.orEmpty()))
      } ?: NamedImage.empty
    )
  }
}
