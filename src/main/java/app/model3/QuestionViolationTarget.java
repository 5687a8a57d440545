/*
 * Gives a ViolationTarget for one question: the report URL carries the question id, and equals,
 * hashCode and toString depend only on that id.
 */
package app.model3;



/**
 * 質問の違反報告対象
 */
public final class QuestionViolationTarget extends ViolationTarget {
    private final int questionId;

    public QuestionViolationTarget(int questionId) {
        this.questionId = questionId;
    }

    @Override
    public String getViolationUrl() {
        return "https://webview.example/violation/add/question?etc_id=" + questionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null and other target types, so an AnswerViolationTarget with
        // the same number is never equal to this one.
        if (!(o instanceof QuestionViolationTarget)) return false;
        QuestionViolationTarget question = (QuestionViolationTarget) o;
        return questionId == question.questionId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(questionId);
    }

    @Override
    public String toString() {
        return "QUESTION(questionId=" + questionId + ")";
    }
}
