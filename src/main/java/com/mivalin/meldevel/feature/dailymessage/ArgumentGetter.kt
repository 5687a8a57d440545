/*
 * Exposes one argument of a DailyMessageFragment as a no-argument function, reading the same
 * bundle keys that DailyMessagePagerAdapter.getItem writes into each page's arguments.
 */
package com.mivalin.meldevel.feature.dailymessage

import dailymessage.MessageType

// Reads the fragment argument selected by argumentIndex.
class ArgumentGetter(private val fragment: DailyMessageFragment, private val argumentIndex: Int) :
    () -> Any? {
    override operator fun invoke(): Any? {
        // Indexes 0, 1 and 3 read ints that default to 0 when absent. Any index outside 0 to 3
        // returns the referrer bundle, which may be null. requireArguments throws if the fragment
        // has no arguments.
        return when (argumentIndex) {
            0 -> {
                fragment.requireArguments().getInt("daily_message_id", 0)
            }
            1 -> {
                fragment.requireArguments().getInt("child_id", 0)
            }
            // Index 2 needs message_type to be present, because the cast to non-null MessageType
            // throws on null.
            2 -> fragment.requireArguments().getSerializable("message_type") as MessageType
            3 -> {
                fragment.requireArguments().getInt("target_day", 0)
            }
            else -> {
                fragment.requireArguments().getBundle("referrer")
            }
        }
    }
}
