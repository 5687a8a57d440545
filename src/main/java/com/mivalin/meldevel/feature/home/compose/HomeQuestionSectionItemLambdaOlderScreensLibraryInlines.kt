// Kinds 1, 2 and 3/default of com.mivalin.meldevel.feature.home.compose.HomeQuestionSectionItemLambda (Java; R8-merged
// restart lambda), kept as they were: they restart QuestionShowAnswerRemoved, ContraceptionVisibleSetting and
// belroTraThreadInfo, composables that are Kotlin in the tree today (their compiler makes its own restart lambdas), with
// compiled signatures that no longer match. Nothing builds these kinds (HomeQuestionSection builds kind 0), so the
// Java file's constructors for kinds 1-3 stay but its invoke throws for them. Outside the folders sources.txt lists.
package com.mivalin.meldevel.feature.home.compose

// imports: answer.Answer, app.circle.model.BelroTraThreadInfo, circle.compose.content.BelroTraMessageBodyKt,
// composables.ContraceptionVisibleSettingScreenKt, com.mivalin.meldevel.feature.question.show.compose.QuestionShowAnswerKt
//			case 1: {
//				Modifier modifier = (Modifier) this.content;
//				Answer answer = (Answer) this.handler;
//				Composer composer = (Composer) obj;
//				((Integer) obj2).getClass();
//				// The same low-bit forcing as in the other replay lambdas is applied before the
//				// flags are passed on.
//				int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
//				QuestionShowAnswerKt.QuestionShowAnswerRemoved(modifier, this.isEnabled, this.isSelected, answer, composer, updateChangedFlags);
//				break;
//			}
//			case 2: {
//				Modifier modifier = (Modifier) this.content;
//				Function1 onChanged = (Function1) this.handler;
//				Composer composer = (Composer) obj;
//				((Integer) obj2).getClass();
//				int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
//				ContraceptionVisibleSettingScreenKt.ContraceptionVisibleSetting(modifier, this.isEnabled, this.isSelected, onChanged, composer, updateChangedFlags);
//				break;
//			}
//			// Reached for kind 3 and for any unknown kind.
//			default: {
//				Modifier modifier = (Modifier) this.content;
//				BelroTraThreadInfo threadInfo = (BelroTraThreadInfo) this.handler;
//				Composer composer = (Composer) obj;
//				((Integer) obj2).getClass();
//				int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
//				BelroTraMessageBodyKt.belroTraThreadInfo(modifier, threadInfo, this.isEnabled, this.isSelected, composer, updateChangedFlags);
//				break;
//			}
