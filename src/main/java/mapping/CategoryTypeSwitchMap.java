package mapping;

// Maps enum constants to the case numbers used by switch statements.
public abstract class CategoryTypeSwitchMap {
    public static final int[] $SwitchMap$category$CategoryType;

    static {
        int[] ordinals = new int[category.CategoryType.values().length];
        // If Various is missing at runtime, its slot stays 0 and switches take default.
        try {
            ordinals[category.CategoryType.Various.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$category$CategoryType = ordinals;
    }
}
