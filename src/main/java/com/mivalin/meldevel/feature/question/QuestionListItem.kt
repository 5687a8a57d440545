/*
 * Base for the question screen's list rows, each giving an id and view type.
 */
package com.mivalin.meldevel.feature.question

abstract class QuestionListItem {
    abstract val id: Long

    abstract val viewType: Int
}
