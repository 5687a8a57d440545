package imageupload

/**
 * What an uploaded image is for, sent as the "type" part of image/upload.json (ImageUploadRepository). The server's
 * codes stand nowhere in the tree: these are numbered in the order the repository's uploads come, and the stand-in
 * server must read the same numbers.
 */
enum class ImageType(val type: Int) {
    QUESTION_ATTACHMENT_IMAGE(1),
    ANSWER_ATTACHMENT_IMAGE(2),
    CAMPAIGN_COMMENT_ATTACHMENT_IMAGE(3),
    USER_ICON(4),
    CIRCLE_CHAT_ATTACHMENT_IMAGE(5),
}
