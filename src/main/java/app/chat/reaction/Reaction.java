package app.chat.reaction;

public interface Reaction {

    /**
     * Reading CATALOG initialises ReactionCatalog, which builds its reactions list.
     */
    public static final ReactionCatalog CATALOG = ReactionCatalog.INSTANCE;

    String getValue();
}
