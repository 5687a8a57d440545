package com.mivalin.meldevel.util

// The states of one load or save besides ErrorResult: Idle before it starts, Loading while it
// runs, Success with its value.

object Idle : Result()

object Loading : Result()

data class Success<T>(val value: T) : Result()
