/*
 * Holds a question being composed, made up of content, category and image, and compares drafts by
 * value through hand-written equals and hashCode.
 */
package com.mivalin.meldevel.domain.model.question

import app.content.Content
import app.content.NamedImage

class DraftQuestion internal constructor(
  val content: Content,
  val category: Question.Category,
  val image: NamedImage
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DraftQuestion) return false

    if (content != other.content) return false
    if (category != other.category) return false
    if (image != other.image) return false

    return true
  }

  override fun hashCode(): Int {
    // equals compares content while this hashes content.value, so equal drafts hash alike only
    // while equal Content implies equal value.
    var result = content.value.hashCode()
    result = 31 * result + category.hashCode()
    result = 31 * result + image.hashCode()
    return result
  }

  override fun toString(): String {
    return "DraftQuestion(content=$content, category=$category, image=$image)"
  }

  companion object {
    /**
     * Shared empty draft with unknown category and no image, returned by
     * DraftQuestionFactory.create whenever the content string is empty.
     */
    val EMPTY = DraftQuestion(Content.empty, Question.Category.Unknown, NamedImage.empty)
  }
}
