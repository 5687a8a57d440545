package com.amazon.device.ads

/**
 * A screen callback's target: [b] is the screen the callback acts on and [kind] names the callback
 * (16: SearchResultFragment's search filter sheet, 17: UserEditActivity's region setting button).
 * Its readers (QuestionClickListener kinds 15 and 22) run the work on [b].
 */
class u(@JvmField val b: Any, val kind: Int)
