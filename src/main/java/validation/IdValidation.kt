package validation

/** An id the server gave: neither null nor empty (an empty thread id means the circle's main chat). */
fun String?.isValidId(): Boolean = !isNullOrEmpty()
