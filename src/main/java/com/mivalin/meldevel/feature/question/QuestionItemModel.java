/*
 * Turns one QuestionContentApiResponse into ready-to-show strings and flags for a question list
 * row, all computed once in the constructor. It makes elapsed-time text from the creation time up
 * to now, strips newlines from the content, copies the author's name and avatar, decides whether
 * the image may be shown, and picks a status label drawable.
 */
package com.mivalin.meldevel.feature.question;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.mivalin.meldevel.R;
import com.mivalin.meldevel.domain.model.question.Question;
import com.mivalin.meldevel.domain.model.question.QuestionCategoryResolver;
import com.mivalin.meldevel.domain.model.time.PeriodFactory;

import java.util.Collection;
import java.util.List;

import api.question.QuestionContentApiResponse;
import app.util2.AppUtils;
import kotlin.collections.EmptyList;
import app.network.resource.QuestionResource;
import app.network.resource.UserShortResource;

/**
 * 一覧項目のビューモデルを提供する。
 */
public final class QuestionItemModel extends BaseObservable {

    public final QuestionContentApiResponse source;
    /**
     * Gets the author's name; stays empty when the author or the name is null.
     */
    public String firstAnswer = "";
    /**
     * Gets the author's avatar URL; stays empty when there is none.
     */
    public String lastAnswer = "";
    public String summary = "";
    public final boolean hasImage;
    /**
     * Holds the question's sensitive-image flag.
     */
    public final boolean isFeatured;
    public String imageUrl = "";
    public final boolean hasTime;
    public String createdAt = "";
    /**
     * Drawable id of the status label, or null when no status applies.
     */
    public final Integer statusIconRes;

    public QuestionItemModel(QuestionContentApiResponse response) {
        source = response;
        final QuestionResource resource = response.getQuestion();
        final model.datetime.DateTime created = resource.getCreated();
        final int status = resource.getAnsweredStatus();
        final UserShortResource author = resource.getUser();
        createdAt = PeriodFactory.INSTANCE
            .periodBetween(AppUtils.toDateTimeFromRecord(created), AppUtils
                .now()).toDisplayString();
        // False when the period text comes out empty.
        hasTime = createdAt.length() > 0;
        // 　カテゴリ
        QuestionCategoryResolver.categoryOf(resource.getCategoryId());
        summary = AppUtils.removeNewlines(resource.getContent());
        // ユーザ名
        if (author != null) {
            String authorName = author.getName();
            if (authorName != null) {
                firstAnswer = authorName;
            }
        }
        // センシティブな画像の場合は非表示にする
        isFeatured = resource.isSensitiveImage();
        // 子ども
        final List children = author != null ? author.getChildren() : null;
        ((Collection) (children == null ? EmptyList.INSTANCE : children)).isEmpty();
        // アバター
        final String authorAvatar = author != null ? author.getImageUrl() : null;
        if (authorAvatar != null) {
            lastAnswer = authorAvatar;
        }
        final String imageUrl = resource.getImageUrl();
        this.imageUrl = imageUrl;
        // An image shows only when the URL is non-empty and the question is not sensitive: a URL
        // of "a.jpg" with the sensitive flag set gives false.
        hasImage = !TextUtils.isEmpty(imageUrl) && !isFeatured;
        // ステータス
        final boolean isUnanswered = status == Question.AnsweredStatus.AnsweredType.Unanswered.getValue();
        final boolean closed = resource.isClosed();
        // ベストアンサーかどうか
        final boolean isBestAnswered = status == Question.AnsweredStatus.AnsweredType.BestAnswered.getValue();
        final boolean isAnswerRequest = response.isAnswerRequest();
        // The first match wins, so a best-answered question that is also closed gets the
        // best-answered label. A status that is neither unanswered nor best answered, on an open
        // question with no answer request, gets null.
        if (isBestAnswered) {
            statusIconRes = R.drawable.label_question_feed_status_best_answered;
        } else if (closed) {
            statusIconRes = R.drawable.label_question_feed_status_closed;
        } else if (isAnswerRequest) {
            statusIconRes = R.drawable.label_question_feed_status_answer_request;
        } else if (isUnanswered) {
            statusIconRes = R.drawable.label_question_feed_status_unanswered;
        } else {
            statusIconRes = null;
        }
    }

}
