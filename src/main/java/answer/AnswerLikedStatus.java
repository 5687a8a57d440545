/*
 * Immutable value that pairs a liked count with a liked flag. Equality, hashing and toString all
 * use exactly these two fields.
 */
package answer;

public final class AnswerLikedStatus {
    public final int likedCount;
    public final boolean isLiked;

    public AnswerLikedStatus(int likedCount, boolean isLiked) {
        this.likedCount = likedCount;
        this.isLiked = isLiked;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnswerLikedStatus)) {
            return false;
        }
        AnswerLikedStatus answerLikedStatus = (AnswerLikedStatus) obj;
        if (this.likedCount != answerLikedStatus.likedCount) {
            return false;
        }
        return this.isLiked == answerLikedStatus.isLiked;
    }

    public final int hashCode() {
        // The hash is count*31 plus the flag's hash. For example, count 1 and liked gives 31 +
        // Boolean.hashCode(true) = 31 + 1231 = 1262.
        return Boolean.hashCode(this.isLiked) + (Integer.hashCode(this.likedCount) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AnswerLikedStatus(likedCount=");
        sb.append(this.likedCount);
        sb.append(", isLiked=");
        sb.append(this.isLiked);
        sb.append(")");
        return sb.toString();
    }
}
