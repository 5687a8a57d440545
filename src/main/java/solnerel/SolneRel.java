package solnerel;

import java.util.List;

import lazy.LazyFactory;
import lazy.LazyValue;

import providers.SerializerProvider;

public final class SolneRel {
    public static final LazyValue SERIALIZER;
    public final Object letters;

    public SolneRel(List list) {
        this.letters = list;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references short-circuit to true; otherwise equality depends only on letters.
        if (this != obj) {
            return (obj instanceof SolneRel) && this.letters.equals(((SolneRel) obj).letters);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals: both use letters alone.
        return this.letters.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.compose.animation.c.t("SolneRel(letters=", ")", this.letters);
    }

    static {
        // The serializer is built lazily on first access, not at class load.
        SERIALIZER = LazyFactory.create(new SerializerProvider(17));
    }
}
