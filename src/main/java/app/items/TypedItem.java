package app.items;

/**
 * Item that exposes a type and a title. InvalidItem is one implementation.
 */
public interface TypedItem {
    String getType();
    String getTitle();
}
