/*
 * Stores the arguments of one composable call so that the recompose scope can replay it. Kind 0
 * calls QuestionDiscoveryTabItem with a QuestionDiscoveryTab and a Function1, and kind 1 calls
 * ImagePreview with a Uri and a Function0. Each constructor fixes kind along with the matching
 * types of value and callback, which invoke casts back.
 */
package com.mivalin.meldevel.feature.question.top.compose;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.entity.QuestionDiscoveryTab;
import com.mivalin.meldevel.ui.compose.ImagePreviewKt;

import kotlin.Unit;

/**
 * Recompose lambda shared by the discovery tab item (kind 0) and the image preview (kind 1).
 */
public final class TopTabContentLambda implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final Modifier modifier;
   public final boolean flag;
   /**
    * value and callback are typed as Object and kotlin.Function so that one field serves both
    * kinds.
    */
   public final Object value;
   public final float weight;
   public final kotlin.Function callback;
   public final int changedFlags;

   public TopTabContentLambda(Modifier modifier, boolean flag, QuestionDiscoveryTab value, float weight, kotlin.jvm.functions.Function1 callback, int changedFlags) {
      this.kind = 0;
      this.modifier = modifier;
      this.flag = flag;
      this.value = value;
      this.weight = weight;
      this.callback = callback;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      switch (this.kind) {
         case 0: {
            QuestionDiscoveryTab tab = (QuestionDiscoveryTab)this.value;
            kotlin.jvm.functions.Function1 onTabClick = (kotlin.jvm.functions.Function1)this.callback;
            Composer composer = (Composer)composerObject;
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            QuestionDiscoveryTabItemKt.QuestionDiscoveryTabItem(this.modifier, this.flag, tab, this.weight, onTabClick, composer, updateChangedFlags);
            break;
         }
         default: {
            // Any kind other than 0 lands here, so value must be a Uri and callback a kotlin.jvm.functions.Function0, or
            // the casts throw.
            Uri uri = (Uri)this.value;
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)this.callback;
            Composer composer = (Composer)composerObject;
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ImagePreviewKt.ImagePreview(this.modifier, uri, this.flag, this.weight, onClick, composer, updateChangedFlags);
            break;
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * Takes value before flag, the reverse of the kind 0 constructor. ImagePreview likewise
    * receives the Uri before the flag.
    */
   public TopTabContentLambda(Modifier modifier, Uri value, boolean flag, float weight, kotlin.jvm.functions.Function0 callback, int changedFlags) {
      this.kind = 1;
      this.modifier = modifier;
      this.value = value;
      this.flag = flag;
      this.weight = weight;
      this.callback = callback;
      this.changedFlags = changedFlags;
   }
}
