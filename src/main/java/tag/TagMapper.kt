package tag

import app.network.resource.TagResource
import com.mivalin.meldevel.domain.model.question.Question

/** Turns a tag resource of the API into the domain tag, with the mute state the caller knows. */
object TagMapper {
    fun toTag(resource: TagResource, isMuted: Boolean): Question.Tag = Question.Tag(
        Question.Tag.Id(resource.id),
        Question.Tag.Name(resource.name),
        Question.Tag.IsMuted(isMuted),
    )
}
