/*
 * Immutable value that pairs a helpful count with a marked-helpful flag. Two instances are equal
 * exactly when both fields match, and hashCode and toString are built from the same two fields.
 */
package answer;

public final class AnswerHelpfulStatus {
    public final int helpfulCount;
    public final boolean isMarkedHelpful;

    public AnswerHelpfulStatus(int helpfulCount, boolean isMarkedHelpful) {
        this.helpfulCount = helpfulCount;
        this.isMarkedHelpful = isMarkedHelpful;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnswerHelpfulStatus)) {
            return false;
        }
        AnswerHelpfulStatus answerHelpfulStatus = (AnswerHelpfulStatus) obj;
        if (this.helpfulCount != answerHelpfulStatus.helpfulCount) {
            return false;
        }
        return this.isMarkedHelpful == answerHelpfulStatus.isMarkedHelpful;
    }

    public final int hashCode() {
        // The hash is count*31 plus the flag's hash. For example, count 2 and not marked gives
        // 2*31 + Boolean.hashCode(false) = 62 + 1237 = 1299.
        return Boolean.hashCode(this.isMarkedHelpful) + (Integer.hashCode(this.helpfulCount) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AnswerHelpfulStatus(helpfulCount=");
        sb.append(this.helpfulCount);
        sb.append(", isMarkedHelpful=");
        sb.append(this.isMarkedHelpful);
        sb.append(")");
        return sb.toString();
    }
}
