/*
 * Wraps one int so a prefecture value gets its own type; equals and hashCode read only that int,
 * so two PrefectureId(13) values compare equal and both hash to 13.
 */
package app.network.resource;

@kotlinx.serialization.Serializable
public final class PrefectureId {
    public final int value;
    public static final PrefectureIdCompanion Companion = new PrefectureIdCompanion();

    public PrefectureId(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof PrefectureId) && this.value == ((PrefectureId) o).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "PrefectureId(value=" + this.value + ")";
    }
}
