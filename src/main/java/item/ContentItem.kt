package item

/**
 * A content row of the question screens, as the no-op content-item callback
 * (QuestionShowComposables' emptyContentItemAction) takes it. Nothing reads a member of it.
 */
interface ContentItem
