// Kinds 0, 2, 4 to 27 and the default of com.mivalin.meldevel.feature.setting.lightdark.compose.
// ThemeSettingContentLambda (Java; R8-merged restart lambda, ScopeUpdateScope.updateScope), kept as they were. They
// restart composables that are Kotlin in the tree today (whose Compose compiler makes its own restart lambdas) or that
// stand nowhere; nothing builds these kinds (TutorialScaffoldKt and MyProfileScaffoldKt build 1 and 3, which stay;
// kind 11 restarted ScrollableVideoScaffold, now a Kotlin composable whose compiler makes its own). sources.txt leaves this file out of the build.
package com.mivalin.meldevel.feature.setting.lightdark.compose

// Imports of the Java file:
//import androidx.compose.foundation.layout.PaddingValues;
//import androidx.compose.material3.ColorScheme;
//import androidx.compose.runtime.Composer;
//import androidx.compose.runtime.RecomposeScopeImplKt;
//import androidx.compose.ui.Modifier;
//import androidx.compose.ui.text.TextStyle;
//import androidx.paging.compose.LazyPagingItems;
//import app.model3.UrlCampaignEvent;
//import circle.compose.content.BelroTraMessageKt;
//import chatreaction.BelroTraReaction;
//import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter;
//import com.mivalin.meldevel.domain.model.child.Child;
//import com.mivalin.meldevel.domain.model.question.Question;
//import com.mivalin.meldevel.domain.model.region.ZipCode;
//import com.mivalin.meldevel.domain.model.search.SearchQuery;
//import com.mivalin.meldevel.domain.model.time.DateTime;
//import com.mivalin.meldevel.domain.model.user.User;
//import com.mivalin.meldevel.feature.circle.chat.MessageSendState;
//import com.mivalin.meldevel.feature.tutorial.TutorialScaffoldKt;
//import com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance.DiagnosisChildDataGuidanceScreen;
//import com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm.DiagnosisConfirmSelectedRegionScreen;
//import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.DispatchingLambda;
//import com.mivalin.meldevel.feature.user.block.BlockUserActivity;
//import com.mivalin.meldevel.feature.user.profile.MyProfileScaffoldKt;
//import com.mivalin.meldevel.feature.user.profile.UserProfileScaffoldKt;
//import com.mivalin.meldevel.feature.user.profile.compose.MyProfileSections;
//import com.mivalin.meldevel.feature.user.profile.compose.MyProfileState;
//import com.mivalin.meldevel.feature.user.profile.compose.OthersProfileComposables;
//import com.mivalin.meldevel.feature.user.profile.compose.UserProfileState;
//import com.mivalin.meldevel.feature.video.compose.RecommendedScrollableVideoKt;
//import com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoScaffoldKt;
//import com.mivalin.meldevel.feature.video.scrollable.compose.VideoScrollableContext;
//import com.mivalin.meldevel.feature.webview.ProductDetailWebViewScaffoldKt;
//import dailymessage.DailyMessage;
//import app.dailymessage.DailyMessageKt;
//import designsystem.AppThemeKt;
//import app.designsystem.ComponentKt;
//import app.designsystem.ExtendedColors;
//import diagnosis2.DiagnosisViewModel;
//import feature.tutorial.region.TutorialDiagnosisUserStatusRouteKt;
//import app.home.HomeViewModel;
//import kotlinx.coroutines.a0_2;
//import kotlin.Unit;
//import app.compose.MuteTagSettingScreen;
//import productdetail.ProductDetailViewModel;
//import app.chat.reaction.BelroTraReactionKt;
//import app.chat.reaction.Reaction;
//import app.history.SearchHistory;
//import app.history.SuggestSearchQuery;
//import app.search.ui.SearchContentItemKt;
//import user.settings.SponsoredVideo;
//import app.tutorial.TutorialState;
//import kotlin.jvm.functions.Function0;
//import kotlin.jvm.functions.Function1;
//import kotlin.jvm.functions.Function2;

//            case 0:
//                Modifier modifier = (Modifier) this.f$0;
//                HomeViewModel homeViewModel = (HomeViewModel) this.f$1;
//                a0_2 coroutineScopeHolder = (a0_2) this.f$2;
//                Composer composer = (Composer) obj;
//                ((Integer) obj2).intValue();
//                // Or-ing in 1 sets the low bit, which Compose reads as a forced call, so the
//                // restarted body reruns instead of skipping. updateChangedFlags then adjusts the
//                // remaining per-parameter bits for the restart. For example, captured flags of 6
//                // become 7 before that adjustment.
//                LightDarkSettingRouteKt.lightDarkSettingRoute(modifier, homeViewModel, coroutineScopeHolder, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 2:
//                BlockUserActivity blockUserActivity = (BlockUserActivity) this.f$0;
//                Function0 function03 = (Function0) this.f$1;
//                Function1 clickCallback = (Function1) this.f$2;
//                Composer composer3 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                // This branch calls an instance method rather than a static one, so the captured
//                // activity is the receiver and not an argument.
//                blockUserActivity.BlockUserScaffold(function03, clickCallback, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 4:
//                Function0 function05 = (Function0) this.f$0;
//                UserProfileState userProfileState = (UserProfileState) this.f$1;
//                Function1 clickCallback3 = (Function1) this.f$2;
//                Composer composer5 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                UserProfileScaffoldKt.UserProfileScaffold(function05, userProfileState, clickCallback3, composer5, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 5:
//                Modifier modifier2 = (Modifier) this.f$0;
//                UrlCampaignEvent urlCampaignEvent = (UrlCampaignEvent) this.f$1;
//                Function0 function06 = (Function0) this.f$2;
//                Composer composer6 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                MyProfileSections.MyProfileAuRewardCampaignBodySuccess(modifier2, urlCampaignEvent, function06, composer6, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 6:
//                Modifier modifier3 = (Modifier) this.f$0;
//                Child child = (Child) this.f$1;
//                Function1 clickCallback4 = (Function1) this.f$2;
//                Composer composer7 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                MyProfileSections.MyProfileChild(modifier3, child, clickCallback4, composer7, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 7:
//                Modifier modifier4 = (Modifier) this.f$0;
//                User user = (User) this.f$1;
//                Function0 function07 = (Function0) this.f$2;
//                Composer composer8 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                MyProfileSections.MyProfileUserIconAndName(modifier4, user, function07, composer8, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 8:
//                Modifier modifier5 = (Modifier) this.f$0;
//                PaddingValues paddingValues = (PaddingValues) this.f$1;
//                com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildProducer diagnosisChildProducer = (com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildProducer) this.f$2;
//                Composer composer9 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                MyProfileSections.MyProfilePremiumAppeal(modifier5, paddingValues, diagnosisChildProducer, composer9, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 9:
//                Modifier modifier6 = (Modifier) this.f$0;
//                Question question = (Question) this.f$1;
//                DispatchingLambda dispatchingLambda = (DispatchingLambda) this.f$2;
//                Composer composer10 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                OthersProfileComposables.answeredQuestion(modifier6, question, dispatchingLambda, composer10, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 10:
//                Modifier modifier7 = (Modifier) this.f$0;
//                SponsoredVideo sponsoredVideo = (SponsoredVideo) this.f$1;
//                Function1 clickCallback5 = (Function1) this.f$2;
//                Composer composer11 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                RecommendedScrollableVideoKt.SponsoredVideoInformation(modifier7, sponsoredVideo, clickCallback5, composer11, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 12:
//                Function0 function09 = (Function0) this.f$0;
//                Function1 clickCallback7 = (Function1) this.f$1;
//                ProductDetailViewModel productDetailViewModel = (ProductDetailViewModel) this.f$2;
//                Composer composer13 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                ProductDetailWebViewScaffoldKt.ProductDetailWebViewScaffold(function09, clickCallback7, productDetailViewModel, composer13, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 13:
//                Modifier modifier8 = (Modifier) this.f$0;
//                SearchHistory searchHistory = (SearchHistory) this.f$1;
//                Function1 clickCallback8 = (Function1) this.f$2;
//                Composer composer14 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                SearchContentItemKt.queryItemHistory(modifier8, searchHistory, clickCallback8, composer14, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 14:
//                Modifier modifier9 = (Modifier) this.f$0;
//                SearchQuery searchQuery = (SearchQuery) this.f$1;
//                Function1 clickCallback9 = (Function1) this.f$2;
//                Composer composer15 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                SearchContentItemKt.queryItemHint(modifier9, searchQuery, clickCallback9, composer15, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 15:
//                Modifier modifier10 = (Modifier) this.f$0;
//                SuggestSearchQuery suggestSearchQuery = (SuggestSearchQuery) this.f$1;
//                Function1 clickCallback10 = (Function1) this.f$2;
//                Composer composer16 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                SearchContentItemKt.queryItemSuggestion(modifier10, suggestSearchQuery, clickCallback10, composer16, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 16:
//                Modifier modifier11 = (Modifier) this.f$0;
//                DateTime dateTime = (DateTime) this.f$1;
//                MessageSendState messageSendState = (MessageSendState) this.f$2;
//                Composer composer17 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                BelroTraMessageKt.captionLabel(modifier11, dateTime, messageSendState, composer17, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 17:
//                Modifier modifier12 = (Modifier) this.f$0;
//                LazyPagingItems lazyPagingItems = (LazyPagingItems) this.f$1;
//                Function0 function010 = (Function0) this.f$2;
//                Composer composer18 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                MuteTagSettingScreen.listContents(modifier12, lazyPagingItems, function010, composer18, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 18:
//                Modifier modifier13 = (Modifier) this.f$0;
//                // This branch and case 26 take another n as composable content. It is passed
//                // through to the target and never invoked here.
//                n function2 = (n) this.f$1;
//                Function0 function011 = (Function0) this.f$2;
//                Composer composer19 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                BelroTraReactionKt.BelroTraReactionAddAssistChip(modifier13, function2, function011, composer19, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 19:
//                Modifier modifier14 = (Modifier) this.f$0;
//                BelroTraReaction belroTraReaction = (BelroTraReaction) this.f$1;
//                TextStyle textStyle = (TextStyle) this.f$2;
//                Composer composer20 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                BelroTraReactionKt.BelroTraReaction(modifier14, belroTraReaction, textStyle, composer20, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 20:
//                Modifier modifier15 = (Modifier) this.f$0;
//                Reaction reaction = (Reaction) this.f$1;
//                TextStyle textStyle2 = (TextStyle) this.f$2;
//                Composer composer21 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                BelroTraReactionKt.ReactionValueContent(modifier15, reaction, textStyle2, composer21, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 21:
//                Modifier modifier16 = (Modifier) this.f$0;
//                ZipCode zipCode = (ZipCode) this.f$1;
//                Function1 clickCallback11 = (Function1) this.f$2;
//                Composer composer22 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                TutorialDiagnosisUserStatusRouteKt.SearchRegionScreenRoute(modifier16, zipCode, clickCallback11, composer22, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 22:
//                Modifier modifier17 = (Modifier) this.f$0;
//                DiagnosisChildDataGuidanceScreen.Request request = (DiagnosisChildDataGuidanceScreen.Request) this.f$1;
//                Function1 clickCallback12 = (Function1) this.f$2;
//                Composer composer23 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                TutorialDiagnosisUserStatusRouteKt.ChildDataGuidanceScreenRoute(modifier17, request, clickCallback12, composer23, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 23:
//                Modifier modifier18 = (Modifier) this.f$0;
//                DiagnosisViewModel diagnosisViewModel = (DiagnosisViewModel) this.f$1;
//                Function0 function012 = (Function0) this.f$2;
//                Composer composer24 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                TutorialDiagnosisUserStatusRouteKt.TutorialDiagnosisRoute(modifier18, diagnosisViewModel, function012, composer24, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 24:
//                Modifier modifier19 = (Modifier) this.f$0;
//                DiagnosisConfirmSelectedRegionScreen.Request request2 = (DiagnosisConfirmSelectedRegionScreen.Request) this.f$1;
//                Function1 clickCallback13 = (Function1) this.f$2;
//                Composer composer25 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                TutorialDiagnosisUserStatusRouteKt.ConfirmSelectedRegionScreenRoute(modifier19, request2, clickCallback13, composer25, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 25:
//                Modifier modifier20 = (Modifier) this.f$0;
//                Question.Tag tag = (Question.Tag) this.f$1;
//                Function1 clickCallback14 = (Function1) this.f$2;
//                Composer composer26 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                ComponentKt.QuestionTagChip(modifier20, tag, clickCallback14, composer26, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 26:
//                ColorScheme colorScheme = (ColorScheme) this.f$0;
//                ExtendedColors extendedColors = (ExtendedColors) this.f$1;
//                n function22 = (n) this.f$2;
//                Composer composer27 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                AppThemeKt.ProvideAppTheme(colorScheme, extendedColors, function22, composer27, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 27:
//                Modifier modifier21 = (Modifier) this.f$0;
//                DailyMessage dailyMessage = (DailyMessage) this.f$1;
//                Child child2 = (Child) this.f$2;
//                Composer composer28 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                DailyMessageKt.dailyMessageChildInfo(modifier21, dailyMessage, child2, composer28, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            // This branch runs for 28 and for every value not listed above. A new composable given
//            // an unlisted number without its own case would land here and fail on the CheerLetter
//            // cast.
//            default:
//                Modifier modifier22 = (Modifier) this.f$0;
//                CheerLetter cheerLetter = (CheerLetter) this.f$1;
//                Function1 clickCallback15 = (Function1) this.f$2;
//                Composer composer29 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                DailyMessageKt.dailyMessageCheerLetter(modifier22, cheerLetter, clickCallback15, composer29, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
//            case 11:
//                VideoScrollableContext videoScrollableContext = (VideoScrollableContext) this.f$0;
//                Function0 function08 = (Function0) this.f$1;
//                Function1 clickCallback6 = (Function1) this.f$2;
//                Composer composer12 = (Composer) obj;
//                ((Integer) obj2).intValue();
//                ScrollableVideoScaffoldKt.ScrollableVideoScaffold(videoScrollableContext, function08, clickCallback6, composer12, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
//                return Unit.INSTANCE;
