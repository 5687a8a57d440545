/*
 * Gives a ViolationTarget for one answer: the report URL is built from the answer id, and
 * equality, hashing and toString all rest on that id alone.
 */
package app.model3;



/**
 * 回答の違反報告対象
 */
public final class AnswerViolationTarget extends ViolationTarget {
    private final int answerId;

    public AnswerViolationTarget(int answerId) {
        this.answerId = answerId;
    }

    @Override
    public String getViolationUrl() {
        // The id is appended as the etc_id query value, so answer 42 gives a URL ending in
        // "etc_id=42".
        return "https://webview.example/violation/add/answer?etc_id=" + answerId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AnswerViolationTarget)) return false;
        AnswerViolationTarget answer = (AnswerViolationTarget) o;
        return answerId == answer.answerId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(answerId);
    }

    @Override
    public String toString() {
        return "ANSWER(answerId=" + answerId + ")";
    }
}
