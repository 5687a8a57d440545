package app.network.resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 回答API検索条件用ResourceClass
 */
@Serializable
data class AnswerRequestResource(
    @SerialName("answerer_status_type") val answererStatusType: Int? = null,

    /** こどもの数・多胎種別 */
    @SerialName("children_count_type") val childrenCountType: Int? = null,

    @SerialName("child_condition_type") val childConditionType: Int? = null,

    @SerialName("answerer_condition_type") val answererConditionType: Int? = null,

    @SerialName("is_available") val isAvailable: Boolean? = null,
)
