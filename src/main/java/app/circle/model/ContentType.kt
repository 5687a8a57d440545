package app.circle.model

/** The kind of content a circle chat message carries; the socket sends it as "text", "image" or "sensitive_image". */
enum class ContentType {
    TEXT,
    IMAGE,
    SENSITIVE_IMAGE,
    UNSPECIFIED,
}
