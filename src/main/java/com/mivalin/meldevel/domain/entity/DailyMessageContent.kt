/*
 * Pairs a daily message with its child and an optional cheer letter, which may be null.
 */
package com.mivalin.meldevel.domain.entity

import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter
import com.mivalin.meldevel.domain.model.child.Child
import dailymessage.DailyMessage

data class DailyMessageContent(
    val dailyMessage: DailyMessage,
    val child: Child,
    val cheerLetter: CheerLetter?
)
