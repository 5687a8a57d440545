package com.mivalin.meldevel.util

/**
 * Holds the length of QuestionFragment's search text (DispatchingTextWatcher kind 5 sets it on each change).
 * R8 merged three library classes with one int field into this one; their members are in
 * GradientColorParserLibraryInlines.kt.
 */
class GradientColorParser(
    var textLength: Int,
) {
    constructor() : this(0) {}
}
