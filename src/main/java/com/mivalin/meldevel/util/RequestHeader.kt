package com.mivalin.meldevel.util

/**
 * One HTTP header that the app adds to its requests: name and value.
 */
abstract class RequestHeader {
    abstract val name: String
    abstract val value: String
}
