package notification;

/**
 * The companion of NotificationCategory; nothing in the app calls a member of it.
 */
public final class NotificationCategoryCompanion {
}
