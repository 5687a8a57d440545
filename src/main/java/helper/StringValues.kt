package helper

/** True for a string with at least one character (a push extra that was sent and not left empty). */
fun String?.hasValue(): Boolean = !isNullOrEmpty()
