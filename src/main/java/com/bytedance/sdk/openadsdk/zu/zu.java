/*
 * Builds a full-size video layout in code: a black background, a container holding a cropped
 * poster image and a centered indeterminate loading drawable, a hidden centered play button, and a
 * player view. All three constructors end in the three-argument one, which calls the superclass
 * constructor and then fxn, so the children exist as soon as the view is built. Each child gets an
 * id from an xdg constant, which lets other code look it up by id.
 */
package com.bytedance.sdk.openadsdk.zu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.core.bh.bh_2;
import com.bytedance.sdk.openadsdk.core.bh.gff;
import com.bytedance.sdk.openadsdk.core.bh.hm_2;
import com.bytedance.sdk.openadsdk.core.bh.sg_2;
import com.bytedance.sdk.openadsdk.utils.dgx;
import com.bytedance.sdk.openadsdk.utils.wc_2;
import com.bytedance.sdk.openadsdk.utils.xdg;

public class zu extends sg_2 {
    public zu(Context context) {
        this(context, null);
    }

    /**
     * Adds the children in a fixed order; later children draw over earlier ones, so the player
     * view added last covers the container and the play button. In the layout params, -1 is
     * MATCH_PARENT and -2 is WRAP_CONTENT.
     */
    private void fxn(Context context) {
        setBackgroundColor(Color.parseColor("#000000"));

        RelativeLayout.LayoutParams layoutParams;

        setId(520093726);

        // One value serves as both width and height, so the loading indicator is square, with a
        // side equal to whatever wc_2.kg returns for 60.0f.
        int progressBarHeight = wc_2.kg(context, 60.0f);

        // Container for the poster image and the loading indicator
        gff rlVideoProgressContainer = new gff(context);
        rlVideoProgressContainer.setId(xdg.jch);
        layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        rlVideoProgressContainer.setLayoutParams(layoutParams);
        rlVideoProgressContainer.setBackgroundColor(Color.TRANSPARENT);
        addView(rlVideoProgressContainer);

        // Poster image
        hm_2 ivVideoPoster = new hm_2(context);
        ivVideoPoster.setId(xdg.lu);
        // Children of the container take FrameLayout params, while direct children of this layout
        // take RelativeLayout params.
        ivVideoPoster.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        ivVideoPoster.setScaleType(ImageView.ScaleType.CENTER_CROP);
        rlVideoProgressContainer.addView(ivVideoPoster);

        // Loading indicator, centered in the container
        bh_2 pbVideoProgress = new bh_2(context);
        pbVideoProgress.setId(xdg.opx);
        FrameLayout.LayoutParams progressBarParams = new FrameLayout.LayoutParams(progressBarHeight, progressBarHeight);
        // With FrameLayout params, this gravity centers the indicator inside the container
        // whatever the container's size.
        progressBarParams.gravity = Gravity.CENTER;
        pbVideoProgress.setLayoutParams(progressBarParams);
        pbVideoProgress.setIndeterminateDrawable(dgx.fxn(context, "tt_video_loading_progress_bar"));
        rlVideoProgressContainer.addView(pbVideoProgress);

        // Centered play button, hidden at first
        hm_2 ivPlayButton = new hm_2(context);
        ivPlayButton.setId(xdg.jg);
        layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // Centers the play button in this layout; being GONE, it takes no space and is not drawn
        // until something makes it visible.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        ivPlayButton.setLayoutParams(layoutParams);
        ivPlayButton.setScaleType(ImageView.ScaleType.CENTER);
        ivPlayButton.setImageDrawable(dgx.fxn(context, "tt_play_movebar_textpage"));
        ivPlayButton.setVisibility(View.GONE);
        addView(ivPlayButton);

        // Player view filling the layout
        mvp videoPlayerView = new mvp(context);
        videoPlayerView.setId(xdg.op);
        videoPlayerView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        addView(videoPlayerView);
    }

    public zu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * fxn runs only after the superclass constructor returns, so setId, setBackgroundColor and
     * addView act on a fully constructed view.
     */
    public zu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fxn(context);
    }
}
