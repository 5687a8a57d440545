package app.circle.model

/** The kind of content a circle chat message carries; the socket sends it as "text", "image" or "sensitive_image". */
enum class ContentType {
    TEXT,
    IMAGE,
    SENSITIVE_IMAGE,
    UNSPECIFIED,
}

/**
 * The message's content type. The stored code is the ContentType's position (0 text, 1 image,
 * 2 sensitive image); any other code is UNSPECIFIED.
 */
fun BelroTraEntity.contentType(): ContentType =
    ContentType.entries.getOrElse(contentType) { ContentType.UNSPECIFIED }

/** The code the message stores for this content type (its position; see contentType()). */
val ContentType.code: Int get() = ordinal
