package time

/** The current time in epoch seconds (a push without a numeric id takes it as its notification id). */
class CurrentTime(val value: Long) {
    companion object {
        fun now(): CurrentTime = CurrentTime(System.currentTimeMillis() / 1000)
    }
}
