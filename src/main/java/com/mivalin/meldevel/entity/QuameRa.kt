/*
 * Gson model read from snake_case JSON. It holds the same four answerer and child condition types
 * as AnswerRequestAddRequest, but no child birthday, plus a required is_available flag.
 */
package com.mivalin.meldevel.entity

import com.mivalin.meldevel.type.AnswererConditionType
import com.mivalin.meldevel.type.AnswererStatusType
import com.mivalin.meldevel.type.ChildConditionType
import com.mivalin.meldevel.type.ChildrenCountType
import com.google.gson.annotations.SerializedName

/**
 * The field order differs from AnswerRequestAddRequest, and Gson matches each field by its
 * SerializedName key, not by its position.
 */
data class QuameRa(
    @SerializedName("answerer_status_type") val answererStatusType: AnswererStatusType?,
    @SerializedName("children_count_type") val childrenCountType: ChildrenCountType?,
    @SerializedName("child_condition_type") val childConditionType: ChildConditionType?,
    @SerializedName("answerer_condition_type") val answererConditionType: AnswererConditionType?,
    @SerializedName("is_available") val isAvailable: Boolean
)
