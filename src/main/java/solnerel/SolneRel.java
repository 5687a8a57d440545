/*
 * Value holder for a list of CheerLetter whose equality, hash and text all come from that list
 * alone.
 */
package solnerel;

import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter;

import java.util.List;

public final class SolneRel {
    public final List<CheerLetter> letters;

    public SolneRel(List<CheerLetter> list) {
        this.letters = list;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise it equals only another SolneRel whose
        // list is equal.
        if (this != obj) {
            return (obj instanceof SolneRel) && this.letters.equals(((SolneRel) obj).letters);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.letters.hashCode();
    }

    @Override
    public final String toString() {
        return "SolneRel(letters=" + this.letters + ")";
    }
}
