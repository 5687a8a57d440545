/*
 * Kotlin zero-argument supplier whose type, fixed at construction, picks in invoke what to build:
 * an hp.d wrapped around a content serializer, the DateTime2 serializer, or a default-valued
 * domain object such as a placeholder Question, one of its parts, a DailyQuestion or a
 * MamariPointGotEvents. Types 0 to 28 are matched one by one, and any other value falls to the
 * default branch. Each hp.d and model case builds a new object per call, though some parts come
 * from lazily held defaults.
 */
package app.circle.dto;

import android.os.Parcelable;

import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvents;
import com.mivalin.meldevel.domain.model.question.Question;
import com.mivalin.meldevel.domain.model.time.DateTime;
import com.mivalin.meldevel.domain.model.user.User;

import app.meldevel.AppUtilsKt;
import model.datetime.DateTime2;
import util.AppUtils;

// Each type produces a different serializer or default model value.
public final class ModelFactory implements kotlin.jvm.functions.Function0<Object> {
  /**
   * Never changes after construction, so one instance always yields the same kind of result.
   */
  public final int type;

  public ModelFactory(int type) {
    this.type = type;
  }

  @Override
  public final Object invoke() {
    int type = this.type;
    // Read once up front; cases 16 and 19 pass it as the contents of MamariPointGotEvents and
    // Question.Tags.
    kotlin.collections.b0_2 emptyList = kotlin.collections.b0_2.a;
    switch (type) {
      case 0: {
        BelroTraThreadListApiResponseCompanion companion = BelroTraThreadListApiResponse.Companion;
        BelroTraThreadListApiResponseContentSerializer contentSerializer = BelroTraThreadListApiResponseContentSerializer.INSTANCE;
        // Cases 0, 4, 6, 8, 9, 13 and 15 each build a new hp.d from a different content serializer
        // with 0 as second argument; case 4, for example, wraps CircleJoinedListContentSerializer.
        return new hp.d(contentSerializer, 0);
      }
      case 1: {
        BelroTraThreadListApiResponseCompanion companion = BelroTraThreadListApiResponse.Companion;
        // Cases 1, 2, 3, 5, 7, 10, 11, 12 and 14 all return DateTime2.Companion.serializer(), so
        // choosing among them changes nothing.
        return DateTime2.Companion.serializer();
      }
      case 2: {
        BelroTraThreadListApiResponseCompanion companion = BelroTraThreadListApiResponse.Companion;
        return DateTime2.Companion.serializer();
      }
      case 3: {
        BelroTraThreadListApiResponseCompanion companion = BelroTraThreadListApiResponse.Companion;
        return DateTime2.Companion.serializer();
      }
      case 4: {
        CircleJoinedListResponseCompanion companion = CircleJoinedListResponse.Companion;
        CircleJoinedListContentSerializer contentSerializer = CircleJoinedListContentSerializer.INSTANCE;
        return new hp.d(contentSerializer, 0);
      }
      case 5:
        return DateTime2.Companion.serializer();
      case 6: {
        CircleListApiResponseCompanion companion = CircleListApiResponse.Companion;
        CircleListApiResponseContentSerializer contentSerializer = CircleListApiResponseContentSerializer.INSTANCE;
        return new hp.d(contentSerializer, 0);
      }
      case 7:
        return DateTime2.Companion.serializer();
      case 8: {
        CircleRecommendedListApiResponseCompanion companion = CircleRecommendedListApiResponse.Companion;
        CircleRecommendedListApiResponseContentSerializer contentSerializer = CircleRecommendedListApiResponseContentSerializer.INSTANCE;
        return new hp.d(contentSerializer, 0);
      }
      case 9: {
        CircleThreadListResponseCompanion companion = CircleThreadListResponse.Companion;
        ThreadContentSerializer contentSerializer = ThreadContentSerializer.INSTANCE;
        return new hp.d(contentSerializer, 0);
      }
      case 10: {
        CircleThreadListResponseCompanion companion = CircleThreadListResponse.Companion;
        return DateTime2.Companion.serializer();
      }
      case 11: {
        CircleThreadListResponseCompanion companion = CircleThreadListResponse.Companion;
        return DateTime2.Companion.serializer();
      }
      case 12:
        return DateTime2.Companion.serializer();
      case 13: {
        CircleThreadPostedListApiResponseCompanion companion = CircleThreadPostedListApiResponse.Companion;
        ThreadPostedContentSerializer contentSerializer = ThreadPostedContentSerializer.INSTANCE;
        return new hp.d(contentSerializer, 0);
      }
      case 14:
        return DateTime2.Companion.serializer();
      case 15: {
        CircleThreadUnreadApiResponseCompanion companion = CircleThreadUnreadApiResponse.Companion;
        CircleThreadUnreadApiResponseContentSerializer contentSerializer = CircleThreadUnreadApiResponseContentSerializer.INSTANCE;
        return new hp.d(contentSerializer, 0);
      }
      case 16:
        return new MamariPointGotEvents(emptyList);
      case 17: {
        // Case 17 takes its id from Id.lazyDefault and creates the body, the image and the zero
        // answered count fresh.
        app.content.Id id = (app.content.Id) app.content.Id.lazyDefault.getValue();
        app.content.Body body = new app.content.Body("");
        app.content.Image image = new app.content.Image("");
        app.content.AnsweredCount answeredCount = new app.content.AnsweredCount(0);
        return new app.content.DailyQuestion(id, body, image, answeredCount);
      }
      case 18:
        // Cases 18 and 26 both build their id from -1, one as app.content.Id and one as
        // Question.Id.
        return new app.content.Id(-1);
      case 19: {
        Parcelable.Creator<Question> creator = Question.CREATOR;
        Question.Created created = (Question.Created) Question.Created.lazyDefault.getValue();
        Question.Edited edited = (Question.Edited) Question.Edited.lazyDefault.getValue();
        Question.Id id = (Question.Id) Question.Id.lazyDefault.getValue();
        Question.Body body = new Question.Body("");
        Question.AdditionalText additionalText = (Question.AdditionalText) Question.AdditionalText.lazyDefault.getValue();
        Question.Image image = (Question.Image) Question.Image.lazyDefault.getValue();
        Question.Tags tags = new Question.Tags(emptyList);
        Parcelable.Creator<User> userCreator = User.CREATOR;
        // The question's user is whatever AppUtilsKt.getCurrentUser() returns at call time.
        User currentUser = AppUtilsKt.getCurrentUser();
        Question.AnsweredStatus.AnsweredCount answeredCount = new Question.AnsweredStatus.AnsweredCount(0);
        // A new question starts Unanswered with an answered count of 0.
        Question.AnsweredStatus.Unanswered unanswered = new Question.AnsweredStatus.Unanswered(answeredCount);
        Question.AnswerRequestStatus answerRequestStatus = (Question.AnswerRequestStatus) Question.AnswerRequestStatus.lazyDefault.getValue();
        Question.Status.Closed closed = Question.Status.Closed.INSTANCE;
        Question.Category.Unknown category = Question.Category.Unknown.DEFAULT;
        // Arguments follow the constructor's positional order, which differs from the order of the
        // locals above, so any change must match parameters by position; status is Closed,
        // category Unknown and the three flags false.
        return new Question(id, closed, created, edited, category, body, additionalText, image, tags, currentUser, false, false, false, unanswered, answerRequestStatus);
      }
      case 20:
        return new Question.AdditionalText("");
      case 21:
        // Case 21 sets the flag to false and each of the four sub-statuses to Invalid.
        return new Question.AnswerRequestStatus(false, Question.AnswerRequestStatus.AnswererStatus.Invalid, Question.AnswerRequestStatus.ChildrenCount.Invalid, Question.AnswerRequestStatus.ChildCondition.Invalid, Question.AnswerRequestStatus.AnswererAge.Invalid);
      case 22:
        return new Question.Body("");
      case 23: {
        Parcelable.Creator<Question.Body> creator = Question.Body.CREATOR;
        // Case 23 builds a uo.n from one fixed string of alternatives separated by |.
        return new uo.n("死にた|しにたい|しにたく|消えたい|きえたい|消えたく|きえたく|消えてなくなりたい|きえてなくなりたい|居なくなりたい|いなくなりたい");
      }
      case 24: {
        Parcelable.Creator<DateTime> creator = DateTime.CREATOR;
        // Cases 24 and 25 each call AppUtils.unknownDateTime() anew and wrap the result as the
        // created or edited time.
        DateTime unknownDateTime = AppUtils.unknownDateTime();
        return new Question.Created(unknownDateTime);
      }
      case 25: {
        Parcelable.Creator<DateTime> creator = DateTime.CREATOR;
        DateTime unknownDateTime = AppUtils.unknownDateTime();
        return new Question.Edited(unknownDateTime);
      }
      case 26:
        return new Question.Id(-1);
      case 27: {
        Question.Image.Url url = (Question.Image.Url) Question.Image.Url.lazyDefault.getValue();
        Question.Image.Name name = (Question.Image.Name) Question.Image.Name.lazyDefault.getValue();
        // Case 27 combines the lazily held default url and name with false for the middle flag.
        return new Question.Image(url, false, name);
      }
      case 28:
        return new Question.Image.Name("");
      default:
        // Any type outside 0 to 28, such as 29 or -1, lands here and yields an empty
        // Question.Image.Url.
        return new Question.Image.Url("");
    }
  }
}
