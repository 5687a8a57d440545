package com.mivalin.meldevel.activity

import app.core.common.model.SleepTime

/**
 * NOT_SET以外の睡眠時間の一覧を返す
 */
internal val SelectableTimesProvider: () -> List<SleepTime> = {
    SleepTime.values().filter { it != SleepTime.NOT_SET }
}
