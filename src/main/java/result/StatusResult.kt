package result

/**
 * The outcome of reading the service-availability status: Success with the status, or Failure
 * with a message.
 */
sealed interface StatusResult
