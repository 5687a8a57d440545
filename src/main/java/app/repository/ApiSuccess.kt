package app.repository

/** The request went through. */
data object ApiSuccess : Result
