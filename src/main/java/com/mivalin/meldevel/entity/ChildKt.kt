/*
 * Extends Child, under the JVM class ChildKt, with birthday text through DateFormatter.BIRTHDAY
 * and an age in whole days, truncated.
 */
@file:JvmName("ChildKt")

package com.mivalin.meldevel.entity

import com.mivalin.meldevel.util.DateFormatter
import java.util.Date

var Child.birthdayString: String
    get() = DateFormatter.BIRTHDAY.format(birthday)
    set(value) {
        val date = DateFormatter.BIRTHDAY.parse(value)
        // A null parse result keeps the old birthday.
        if (date != null)
            birthday = date
    }

// 現在日 - 誕生日 = 日を求める
val Child.dayOld: Int
    get() = ((Date().time - birthday.time) / (60 * 60 * 24 * 1000)).toInt()
