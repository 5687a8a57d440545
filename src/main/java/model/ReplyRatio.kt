package model

/** The share of questions put to a user that they answered, in percent (0 to 100). */
data class ReplyRatio(val percentage: Float)
