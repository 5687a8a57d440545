package com.mivalin.meldevel.feature.user.block;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.question.show.compose.ComposableLambdaSwitch;

/**
 * The block user screen's shared title lambda (ScaffoldContent kind 4 passes it to TopAppBar): ComposableLambdaSwitch
 * kind 26, the screen_block_user text. Built once when the class loads, untracked.
 */
public abstract class BlockUserComposables {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1862352810, false, new ComposableLambdaSwitch(26));
}
