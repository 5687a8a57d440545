/*
 * Row holder for the question video item that binds its view to that layout, gives each row its
 * own PlayerState, and creates a PlayerController lazily the first time one is requested.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractVideoItemBinding;
import com.mivalin.meldevel.R;
import com.mivalin.meldevel.feature.circle.chat.compose.ActionLambda;
import playback.PlayerState;
import app.ui.PlayerController;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class VideoQuestionViewHolder extends RecyclerView.ViewHolder {
    public final View itemView;

    public final AbstractVideoItemBinding binding;

    public final PlayerState playerState;

    public final Lazy imageLoader;

    public VideoQuestionViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.playerState = new PlayerState();
        this.binding = (AbstractVideoItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), itemView,
                R.layout.list_item_question_show_video);
        // ActionLambda receives this holder and 15; the Lazy runs it at most once, on the first
        // playerController() call.
        this.imageLoader = LazyKt.lazy(new ActionLambda(this, 15));
    }

    public final PlayerController playerController() {
        // The lazily made value is cast to PlayerController, and every later call returns the same
        // object.
        return (PlayerController) imageLoader.getValue();
    }
}
