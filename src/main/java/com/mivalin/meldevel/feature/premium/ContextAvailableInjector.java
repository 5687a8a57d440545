/*
 * Fills dependency fields on one of thirty activity classes once that activity's context becomes
 * available, choosing the class by an integer fixed at construction. Each branch casts the stored
 * activity to its class and does nothing if the activity's injected flag is already set; otherwise
 * it sets the flag and reads the activity's generated component. That object is cast to a
 * screen-specific interface. Most branches then cast it to AppComponent and copy providers from
 * its contextModule of type ContextResources. The review branches read view model factory
 * providers on AppComponent itself, and six branches assign nothing and only perform the cast.
 */
package com.mivalin.meldevel.feature.premium;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.mivalin.meldevel.ReviewAddViewModelFactory;
import com.mivalin.meldevel.ReviewCommentViolationAddViewModelFactory;
import com.mivalin.meldevel.ReviewDetailViewModelFactory;
import com.mivalin.meldevel.ReviewListCategoryViewModelFactory;
import com.mivalin.meldevel.ReviewViolationAddViewModelFactory;
import com.mivalin.meldevel.AppComponent;
import com.mivalin.meldevel.ContextResources;
import com.mivalin.meldevel.feature.ServiceAvailabilityController;
import com.mivalin.meldevel.feature.question.FirstQuestionsActivity;
import com.mivalin.meldevel.feature.question.QuestionAddActivity;
import com.mivalin.meldevel.feature.question.QuestionAdditionalContentAddActivity;
import com.mivalin.meldevel.feature.question.QuestionDetailActivity;
import com.mivalin.meldevel.feature.question.QuestionSearchResultActivity;
import com.mivalin.meldevel.feature.question.QuestionShowActivity;
import com.mivalin.meldevel.feature.question.ViolationReportActivity;
import com.mivalin.meldevel.feature.question.add.QuestionAddChatActivity;
import com.mivalin.meldevel.feature.question.add.QuestionAddMarker;
import com.mivalin.meldevel.feature.question.answerrequest.AnswerRequestMarker;
import com.mivalin.meldevel.feature.question.answerrequest.AnswerRequestQuestionsActivity;
import com.mivalin.meldevel.feature.question.QuestionListItemEvent;
import com.mivalin.meldevel.feature.question.feed.matching.MatchingFeedTag;
import com.mivalin.meldevel.feature.question.feed.matching.UnansweredMatchingQuestionActivity;
import com.mivalin.meldevel.feature.question.QuestionFeatureMarker;
import com.mivalin.meldevel.feature.question.posthistory.PostHistoryMarker;
import com.mivalin.meldevel.feature.question.posthistory.QuestionPostHistoryActivity;
import com.mivalin.meldevel.feature.question.showhistory.QuestionShowHistoryActivity;
import com.mivalin.meldevel.feature.question.showhistory.QuestionShowHistoryMarker;
import com.mivalin.meldevel.feature.question.FeedItemMarker;
import com.mivalin.meldevel.feature.question.QuestionAdditionalContentEvent;
import com.mivalin.meldevel.feature.question.QuestionFilterMarker;
import com.mivalin.meldevel.feature.question.QuestionSectionMarker;
import com.mivalin.meldevel.feature.question.QuestionSheetMarker;
import com.mivalin.meldevel.feature.region.FamiclecareLandingPageActivity;
import com.mivalin.meldevel.feature.region.RegionSettingByZipcodeActivityInjector;
import com.mivalin.meldevel.feature.region.RegionSettingActivityInjector;
import com.mivalin.meldevel.feature.region.FamiclecareLandingPageActivityInjector;
import com.mivalin.meldevel.feature.region.RegionSettingActivity;
import com.mivalin.meldevel.feature.region.RegionSettingByZipcodeActivity;
import com.mivalin.meldevel.feature.review.ReviewAddActivity;
import com.mivalin.meldevel.feature.review.ReviewAddNavigator;
import com.mivalin.meldevel.feature.review.ReviewCommentViolationAddActivity;
import com.mivalin.meldevel.feature.review.ReviewCommentViolationAddMarker;
import com.mivalin.meldevel.feature.review.ReviewDetailActivity;
import com.mivalin.meldevel.feature.review.ReviewDetailMarker;
import com.mivalin.meldevel.feature.review.ReviewListCategoryActivity;
import com.mivalin.meldevel.feature.review.ReviewListCategoryMarker;
import com.mivalin.meldevel.feature.review.ReviewViolationAddActivity;
import com.mivalin.meldevel.feature.review.ReviewViolationAddMarker;
import com.mivalin.meldevel.feature.search.SearchResultActivity;
import com.mivalin.meldevel.feature.search.SearchResultActivityInjector;
import com.mivalin.meldevel.feature.setting.SettingActivity;
import com.mivalin.meldevel.feature.setting.SleepModeSettingActivityInjector;
import com.mivalin.meldevel.feature.setting.SettingMarker;
import com.mivalin.meldevel.feature.setting.SleepModeSettingActivity;
import com.mivalin.meldevel.feature.setting.contraception.ContraceptionVisibleSettingActivityInjector;
import com.mivalin.meldevel.feature.setting.contraception.ContraceptionVisibleSettingActivity;
import com.mivalin.meldevel.feature.setting.feature.UserFeatureDailyMessageSettingActivityInjector;
import com.mivalin.meldevel.feature.setting.feature.UserFeatureDailyMessageSettingActivity;
import com.mivalin.meldevel.feature.setting.mutetag.MuteTagSettingActivity;
import com.mivalin.meldevel.feature.setting.mutetag.MuteTagSettingMarker;
import com.mivalin.meldevel.feature.tutorial.TutorialActivity;
import com.mivalin.meldevel.feature.tutorial.TutorialMarker;
import com.mivalin.meldevel.feature.user.ChildAddDialogActivity;
import com.mivalin.meldevel.feature.user.PersonalDataConsentMarker;
import com.mivalin.meldevel.feature.user.PersonalDataToThirdPartyConsentActivity;
import com.mivalin.meldevel.feature.user.ChildAddDialogActivityInjector;
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore;
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository;
import com.mivalin.meldevel.util.ActivityNavigator;
import com.mivalin.meldevel.util.AnalyticsTracker;
import com.mivalin.meldevel.util.model.TabCategoryProvider;

import app.repository.QuestionRepository;
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl;

// Injects an activity's dependencies once its context is available; dispatchId selects the activity type.
public final class ContextAvailableInjector implements OnContextAvailableListener {
    /**
     * Fixed at construction and read only by onContextAvailable. Values 0 to 28 each select a
     * named branch. Any other value, negative or 29 and above, falls to the default branch for
     * PersonalDataToThirdPartyConsentActivity. For example, PremiumSubscribeBaseActivity passes 0,
     * which selects the PremiumSubscribeWebViewActivity branch.
     */
    public final int dispatchId;

    /**
     * Typed as ComponentActivity so one listener class can carry any of the screens. The real
     * class is checked only by the cast in the chosen branch, which throws ClassCastException if
     * it does not match dispatchId.
     */
    public final ComponentActivity activity;

    /**
     * The activity comes first and the id second. Both are stored without checking that they
     * agree, so a mismatched pair fails only later, when the listener fires.
     */
    public ContextAvailableInjector(final ComponentActivity activity, final int n) {
        this.dispatchId = n;
        this.activity = activity;
    }

    /**
     * Dependencies are read from the activity's own generated component, not from the context
     * argument. The injected flag lives on the activity, so each branch does its work at most once
     * per activity. Even a second listener with the same id finds the flag set and returns.
     */
    @Override
    public final void onContextAvailable(final Context context) {
        // In every branch, not only case 0, the flag is set before the component is read. Any
        // exception during resolution therefore leaves the activity marked, and later calls skip
        // it without retrying.
        switch (this.dispatchId) {
            case 0: {
                // The cast comes before the injected test in every branch, so an activity of the
                // wrong class throws ClassCastException on every call, not just the first.
                PremiumSubscribeWebViewActivity premiumSubscribeWebViewActivity = (PremiumSubscribeWebViewActivity) this.activity;
                // If injected is already true, the whole branch is skipped and any earlier
                // remoteConfig value is left as it was.
                if (!premiumSubscribeWebViewActivity.injected) {
                    premiumSubscribeWebViewActivity.injected = true;
                    // The object returned by e() must implement PremiumSubscribeEntryPoint and
                    // also be an AppComponent. If either cast fails, ClassCastException
                    // is thrown after injected is already true.
                    premiumSubscribeWebViewActivity.remoteConfig = (RemoteConfigRepository) ((AppComponent) (PremiumSubscribeEntryPoint) premiumSubscribeWebViewActivity.generatedComponent()).contextModule.remoteConfigRepositoryProvider
                            .get();
                }
                // Each branch ends in return, so no case falls through into the next.
                return;
            }
            case 1: {
                FirstQuestionsActivity firstQuestionsActivity = (FirstQuestionsActivity) this.activity;
                if (!firstQuestionsActivity.injected) {
                    firstQuestionsActivity.injected = true;
                    // Case 1 reads contextModule once into a local and takes both navigator and
                    // tracker from that same ContextResources. The component must implement
                    // QuestionSectionMarker and also be an AppComponent.
                    final ContextResources singletonComponent = ((AppComponent) (QuestionSectionMarker) firstQuestionsActivity.generatedComponent()).contextModule;
                    firstQuestionsActivity.navigator = singletonComponent.navigatorProvider.get();
                    firstQuestionsActivity.tracker = singletonComponent.trackerProvider.get();
                }
                return;
            }
            case 2: {
                QuestionAddActivity questionAddActivity = (QuestionAddActivity) this.activity;
                if (!questionAddActivity.injected) {
                    questionAddActivity.injected = true;
                    // This activity receives seven dependencies, the most of any case here. Any
                    // field it adds that needs injection must be assigned in this block, because
                    // no other case fills QuestionAddActivity.
                    final ContextResources singletonComponent = ((AppComponent) (QuestionSheetMarker) questionAddActivity.generatedComponent()).contextModule;
                    questionAddActivity.userRepository = singletonComponent.userRepositoryProvider.get();
                    // The question and image repository provider results are cast to the
                    // app.repository types QuestionRepository and ImageRepository. If a provider
                    // returns another type, the cast throws after injected was set and the fields
                    // after it stay unassigned.
                    questionAddActivity.questionRepository = (QuestionRepository) singletonComponent.questionRepositoryProvider.get();
                    questionAddActivity.userActionDataStore = singletonComponent.replaceFileDataStoreProvider.get();
                    questionAddActivity.navigator = singletonComponent.navigatorProvider.get();
                    questionAddActivity.tracker = singletonComponent.trackerProvider.get();
                    // categoryModel comes from tabCategoryProviderProvider, and
                    // userActionDataStore from replaceFileDataStoreProvider. Field and provider
                    // names differ, so pair them by these assignments, not by name.
                    questionAddActivity.categoryModel = singletonComponent.tabCategoryProviderProvider.get();
                    questionAddActivity.imageRepository = (app.repository.ImageRepository) singletonComponent.imageUploadRepositoryProvider.get();
                }
                return;
            }
            case 3: {
                final QuestionAdditionalContentAddActivity questionAdditionalContentAddActivity = (QuestionAdditionalContentAddActivity) this.activity;
                if (!questionAdditionalContentAddActivity.injected) {
                    questionAdditionalContentAddActivity.injected = true;
                    // Only tracker is filled here. The component must implement
                    // QuestionAdditionalContentEvent, and the explicit AnalyticsTracker cast
                    // checks the provider's result at run time.
                    questionAdditionalContentAddActivity.tracker = (AnalyticsTracker) ((AppComponent) (QuestionAdditionalContentEvent) questionAdditionalContentAddActivity.generatedComponent()).contextModule.trackerProvider
                            .get();
                }
                return;
            }
            case 4: {
                QuestionDetailActivity questionDetailActivity = (QuestionDetailActivity) this.activity;
                if (!questionDetailActivity.injected) {
                    questionDetailActivity.injected = true;
                    // Only navigator is filled, through the QuestionListItemEvent interface. The
                    // provider's result is cast to ActivityNavigator, so any other type throws
                    // here.
                    questionDetailActivity.navigator = (ActivityNavigator) ((AppComponent) (QuestionListItemEvent) questionDetailActivity.generatedComponent()).contextModule.navigatorProvider.get();
                }
                return;
            }
            case 5: {
                QuestionSearchResultActivity questionSearchResultActivity = (QuestionSearchResultActivity) this.activity;
                if (!questionSearchResultActivity.injected) {
                    questionSearchResultActivity.injected = true;
                    ((QuestionFeatureMarker) questionSearchResultActivity.generatedComponent()).getClass();
                }
                return;
            }
            case 6: {
                QuestionShowActivity questionShowActivity = (QuestionShowActivity) this.activity;
                if (!questionShowActivity.injected) {
                    questionShowActivity.injected = true;
                    // navigator and tracker both come from the ContextResources reached through
                    // FeedItemMarker.
                    final ContextResources singletonComponent = ((AppComponent) (FeedItemMarker) questionShowActivity.generatedComponent()).contextModule;
                    questionShowActivity.navigator = singletonComponent.navigatorProvider.get();
                    singletonComponent.deeplinkRouterProvider.get();
                    questionShowActivity.tracker = singletonComponent.trackerProvider.get();
                }
                return;
            }
            case 7: {
                ViolationReportActivity violationReportActivity = (ViolationReportActivity) this.activity;
                if (!violationReportActivity.injected) {
                    violationReportActivity.injected = true;
                    ((QuestionFilterMarker) violationReportActivity.generatedComponent()).getClass();
                }
                return;
            }
            case 8: {
                QuestionAddChatActivity questionAddChatActivity = (QuestionAddChatActivity) this.activity;
                if (!questionAddChatActivity.injected) {
                    questionAddChatActivity.injected = true;
                    // Each question screen in cases 8 to 11 casts through its own marker type
                    // before reaching AppComponent. Changing a marker therefore changes
                    // which component types are accepted.
                    final ContextResources singletonComponent = ((AppComponent) (QuestionAddMarker) questionAddChatActivity.generatedComponent()).contextModule;
                    questionAddChatActivity.navigator = singletonComponent.navigatorProvider.get();
                    questionAddChatActivity.tracker = singletonComponent.trackerProvider.get();
                }
                return;
            }
            case 9: {
                AnswerRequestQuestionsActivity answerRequestQuestionsActivity = (AnswerRequestQuestionsActivity) this.activity;
                if (!answerRequestQuestionsActivity.injected) {
                    answerRequestQuestionsActivity.injected = true;
                    // AnswerRequestMarker is the interface checked here. navigator is assigned
                    // before tracker, so if the tracker provider throws, navigator is already set.
                    final ContextResources singletonComponent = ((AppComponent) (AnswerRequestMarker) answerRequestQuestionsActivity.generatedComponent()).contextModule;
                    answerRequestQuestionsActivity.navigator = singletonComponent.navigatorProvider.get();
                    answerRequestQuestionsActivity.tracker = singletonComponent.trackerProvider.get();
                }
                return;
            }
            case 10: {
                UnansweredMatchingQuestionActivity unansweredMatchingQuestionActivity = (UnansweredMatchingQuestionActivity) this.activity;
                if (!unansweredMatchingQuestionActivity.injected) {
                    unansweredMatchingQuestionActivity.injected = true;
                    // Same two fields in the same order as case 9, but here the component must
                    // implement MatchingFeedTag.
                    final ContextResources singletonComponent = ((AppComponent) (MatchingFeedTag) unansweredMatchingQuestionActivity.generatedComponent()).contextModule;
                    unansweredMatchingQuestionActivity.navigator = singletonComponent.navigatorProvider.get();
                    unansweredMatchingQuestionActivity.tracker = singletonComponent.trackerProvider.get();
                }
                return;
            }
            case 11: {
                QuestionPostHistoryActivity questionPostHistoryActivity = (QuestionPostHistoryActivity) this.activity;
                if (!questionPostHistoryActivity.injected) {
                    questionPostHistoryActivity.injected = true;
                    // QuestionPostHistoryActivity takes navigator and then tracker through
                    // PostHistoryMarker, in the same order as cases 8 to 10.
                    final ContextResources singletonComponent = ((AppComponent) (PostHistoryMarker) questionPostHistoryActivity.generatedComponent()).contextModule;
                    questionPostHistoryActivity.navigator = singletonComponent.navigatorProvider.get();
                    questionPostHistoryActivity.tracker = singletonComponent.trackerProvider.get();
                }
                return;
            }
            case 12: {
                final QuestionShowHistoryActivity questionShowHistoryActivity = (QuestionShowHistoryActivity) this.activity;
                if (!questionShowHistoryActivity.injected) {
                    questionShowHistoryActivity.injected = true;
                    final ContextResources singletonComponent = ((AppComponent) (QuestionShowHistoryMarker) questionShowHistoryActivity.generatedComponent()).contextModule;
                    // tracker is requested before navigator here, the reverse of cases 8 to 11. If
                    // the navigator provider throws, tracker is already set and navigator stays
                    // unassigned.
                    questionShowHistoryActivity.tracker = singletonComponent.trackerProvider.get();
                    questionShowHistoryActivity.navigator = singletonComponent.navigatorProvider.get();
                }
                return;
            }
            case 13: {
                FamiclecareLandingPageActivity famiclecareLandingPageActivity = (FamiclecareLandingPageActivity) this.activity;
                if (!famiclecareLandingPageActivity.injected) {
                    famiclecareLandingPageActivity.injected = true;
                    // The cast goes through FamiclecareLandingPageActivityInjector, so the component must implement that
                    // type. Only tracker is set.
                    famiclecareLandingPageActivity.tracker = (AnalyticsTracker) ((AppComponent) (FamiclecareLandingPageActivityInjector) famiclecareLandingPageActivity.generatedComponent()).contextModule.trackerProvider
                            .get();
                }
                return;
            }
            case 14: {
                RegionSettingActivity regionSettingActivity = (RegionSettingActivity) this.activity;
                if (!regionSettingActivity.injected) {
                    regionSettingActivity.injected = true;
                    // navigator and tracker are both taken from the component reached through
                    // RegionSettingActivityInjector.
                    final ContextResources singletonComponent = ((AppComponent) (RegionSettingActivityInjector) regionSettingActivity.generatedComponent()).contextModule;
                    regionSettingActivity.navigator = singletonComponent.navigatorProvider.get();
                    regionSettingActivity.tracker = singletonComponent.trackerProvider.get();
                }
                return;
            }
            case 15: {
                RegionSettingByZipcodeActivity regionSettingByZipcodeActivity = (RegionSettingByZipcodeActivity) this.activity;
                if (!regionSettingByZipcodeActivity.injected) {
                    regionSettingByZipcodeActivity.injected = true;
                    // Only tracker is filled, through RegionSettingByZipcodeActivityInjector.
                    // Unlike case 14 next to it, this screen gets no navigator.
                    regionSettingByZipcodeActivity.tracker = (AnalyticsTracker) ((AppComponent) (RegionSettingByZipcodeActivityInjector) regionSettingByZipcodeActivity.generatedComponent()).contextModule.trackerProvider
                            .get();
                }
                return;
            }
            case 16: {
                ReviewAddActivity reviewAddActivity = (ReviewAddActivity) this.activity;
                if (!reviewAddActivity.injected) {
                    reviewAddActivity.injected = true;
                    // The view model factory is read from a provider on AppComponent
                    // itself, not from singletonComponent. Cases 16 to 20 all follow this pattern.
                    reviewAddActivity.viewModelFactory = (ReviewAddViewModelFactory) ((AppComponent) (ReviewAddNavigator) reviewAddActivity.generatedComponent()).reviewAddViewModelFactoryProvider
                            .get();
                }
                return;
            }
            case 17: {
                ReviewCommentViolationAddActivity reviewCommentViolationAddActivity = (ReviewCommentViolationAddActivity) this.activity;
                if (!reviewCommentViolationAddActivity.injected) {
                    reviewCommentViolationAddActivity.injected = true;
                    // Each review branch reads a distinct factory provider field on AppComponent
                    // and casts the result to that screen's factory class, here
                    // ReviewCommentViolationAddViewModelFactory.
                    reviewCommentViolationAddActivity.viewModelFactory = (ReviewCommentViolationAddViewModelFactory) ((AppComponent) (ReviewCommentViolationAddMarker) reviewCommentViolationAddActivity.generatedComponent()).reviewCommentViolationAddViewModelFactoryProvider
                            .get();
                }
                return;
            }
            case 18: {
                ReviewDetailActivity reviewDetailActivity = (ReviewDetailActivity) this.activity;
                if (!reviewDetailActivity.injected) {
                    reviewDetailActivity.injected = true;
                    // The component must implement ReviewDetailMarker, and viewModelFactory is the
                    // only field assigned.
                    reviewDetailActivity.viewModelFactory = (ReviewDetailViewModelFactory) ((AppComponent) (ReviewDetailMarker) reviewDetailActivity.generatedComponent()).reviewDetailViewModelFactoryProvider
                            .get();
                }
                return;
            }
            case 19: {
                ReviewListCategoryActivity reviewListCategoryActivity = (ReviewListCategoryActivity) this.activity;
                if (!reviewListCategoryActivity.injected) {
                    reviewListCategoryActivity.injected = true;
                    // The component must implement ReviewListCategoryMarker, and only
                    // viewModelFactory is assigned.
                    reviewListCategoryActivity.viewModelFactory = (ReviewListCategoryViewModelFactory) ((AppComponent) (ReviewListCategoryMarker) reviewListCategoryActivity.generatedComponent()).reviewListCategoryViewModelFactoryProvider
                            .get();
                }
                return;
            }
            case 20: {
                ReviewViolationAddActivity reviewViolationAddActivity = (ReviewViolationAddActivity) this.activity;
                if (!reviewViolationAddActivity.injected) {
                    reviewViolationAddActivity.injected = true;
                    // The component must implement ReviewViolationAddMarker, and only
                    // viewModelFactory is assigned.
                    reviewViolationAddActivity.viewModelFactory = (ReviewViolationAddViewModelFactory) ((AppComponent) (ReviewViolationAddMarker) reviewViolationAddActivity.generatedComponent()).reviewViolationAddViewModelFactoryProvider
                            .get();
                }
                return;
            }
            case 21: {
                SearchResultActivity searchResultActivity = (SearchResultActivity) this.activity;
                if (!searchResultActivity.injected) {
                    searchResultActivity.injected = true;
                    // SearchResultActivity gets only tracker, through
                    // SearchResultActivityInjector.
                    searchResultActivity.tracker = (AnalyticsTracker) ((AppComponent) (SearchResultActivityInjector) searchResultActivity.generatedComponent()).contextModule.trackerProvider
                            .get();
                }
                return;
            }
            case 22: {
                SettingActivity settingActivity = (SettingActivity) this.activity;
                if (!settingActivity.injected) {
                    settingActivity.injected = true;
                    // SettingActivity gets only navigator, and it is the one settings branch that
                    // takes it. Of the other settings screens, cases 25 and 26 take tracker and
                    // cases 23 and 24 take nothing.
                    settingActivity.navigator = (ActivityNavigator) ((AppComponent) (SettingMarker) settingActivity.generatedComponent()).contextModule.navigatorProvider
                            .get();
                }
                return;
            }
            case 23: {
                SleepModeSettingActivity sleepModeSettingActivity = (SleepModeSettingActivity) this.activity;
                // No field is assigned. Only the cast to SleepModeSettingActivityInjector is checked, as in the other
                // getClass cases.
                if (!sleepModeSettingActivity.injected) {
                    sleepModeSettingActivity.injected = true;
                    ((SleepModeSettingActivityInjector) sleepModeSettingActivity.generatedComponent()).getClass();
                }
                return;
            }
            case 24: {
                ContraceptionVisibleSettingActivity contraceptionVisibleSettingActivity = (ContraceptionVisibleSettingActivity) this.activity;
                // No field is assigned. Only the cast to ContraceptionVisibleSettingActivityInjector is checked.
                if (!contraceptionVisibleSettingActivity.injected) {
                    contraceptionVisibleSettingActivity.injected = true;
                    ((ContraceptionVisibleSettingActivityInjector) contraceptionVisibleSettingActivity.generatedComponent()).getClass();
                }
                return;
            }
            case 25: {
                UserFeatureDailyMessageSettingActivity userFeatureDailyMessageSettingActivity = (UserFeatureDailyMessageSettingActivity) this.activity;
                if (!userFeatureDailyMessageSettingActivity.injected) {
                    userFeatureDailyMessageSettingActivity.injected = true;
                    // Only tracker is filled, via UserFeatureDailyMessageSettingActivityInjector.
                    userFeatureDailyMessageSettingActivity.tracker = (AnalyticsTracker) ((AppComponent) (UserFeatureDailyMessageSettingActivityInjector) userFeatureDailyMessageSettingActivity.generatedComponent()).contextModule.trackerProvider
                            .get();
                }
                return;
            }
            case 26: {
                MuteTagSettingActivity muteTagSettingActivity = (MuteTagSettingActivity) this.activity;
                if (!muteTagSettingActivity.injected) {
                    muteTagSettingActivity.injected = true;
                    // MuteTagSettingActivity gets only tracker, reached through
                    // MuteTagSettingMarker.
                    muteTagSettingActivity.tracker = (AnalyticsTracker) ((AppComponent) (MuteTagSettingMarker) muteTagSettingActivity.generatedComponent()).contextModule.trackerProvider
                            .get();
                }
                return;
            }
            case 27: {
                TutorialActivity tutorialActivity = (TutorialActivity) this.activity;
                if (!tutorialActivity.injected) {
                    tutorialActivity.injected = true;
                    // This is the only branch that reads serviceAvailabilityControllerProvider.
                    // The result is cast to ServiceAvailabilityController and stored in the field
                    // named serviceAvailabilityState.
                    tutorialActivity.serviceAvailabilityState = (ServiceAvailabilityController) ((AppComponent) (TutorialMarker) tutorialActivity.generatedComponent()).contextModule.serviceAvailabilityControllerProvider
                            .get();
                }
                return;
            }
            case 28: {
                ChildAddDialogActivity childAddDialogActivity = (ChildAddDialogActivity) this.activity;
                // No field is assigned. Only the cast to ChildAddDialogActivityInjector is checked.
                if (!childAddDialogActivity.injected) {
                    childAddDialogActivity.injected = true;
                    ((ChildAddDialogActivityInjector) childAddDialogActivity.generatedComponent()).getClass();
                }
                return;
            }
            default: {
                // Reached for any dispatchId outside 0 to 28, such as 29 or -1. Like cases 5, 7,
                // 23, 24 and 28, it assigns nothing. It only sets injected and checks that the
                // component implements PersonalDataConsentMarker.
                PersonalDataToThirdPartyConsentActivity personalDataToThirdPartyConsentActivity = (PersonalDataToThirdPartyConsentActivity) this.activity;
                if (!personalDataToThirdPartyConsentActivity.injected) {
                    personalDataToThirdPartyConsentActivity.injected = true;
                    ((PersonalDataConsentMarker) personalDataToThirdPartyConsentActivity.generatedComponent()).getClass();
                }
                return;
            }
        }
    }
}
