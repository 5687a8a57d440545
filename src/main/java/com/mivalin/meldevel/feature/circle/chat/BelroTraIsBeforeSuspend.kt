package com.mivalin.meldevel.feature.circle.chat

import com.mivalin.meldevel.domain.model.time.DateTime

// 両方の時刻があり、一つ目が二つ目より前なら true
val isBeforeTime: suspend (DateTime?, DateTime?) -> Boolean = { time, otherTime ->
    time != null && otherTime != null && time.millis < otherTime.millis
}
