/*
 * View holder for a user profile layout that implements the ViewBinding interface. A caller builds
 * it with every view already found and then reads the public final fields. There is no data
 * binding, dirty flag or update logic. getRoot returns the root ProtectionLayout, which is the
 * view callers attach to a window or parent.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.insets.ProtectionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mivalin.meldevel.util.view.DynamicHeightImageView;
import com.google.android.material.appbar.AppBarLayout;

public final class UserInfoBinding
    implements ViewBinding
{

    /**
     * All 39 arguments are positional, and many share a type: 13 DynamicHeightImageView, 10 plain
     * View, 7 TextView and 4 Button. Swapping two of the same type therefore compiles and silently
     * stores the wrong view. Each argument is stored as given, with no null check.
     */
    public UserInfoBinding(ProtectionLayout rootView, 
            DynamicHeightImageView avatarImage, 
            View avatarOverlay, 
            DynamicHeightImageView backgroundImage, 
            View backgroundOverlay, 
            DynamicHeightImageView badge1Image, 
            View badge1Overlay, 
            AppBarLayout appBarLayout, 
            DynamicHeightImageView badge2Image, 
            DynamicHeightImageView badge2, 
            View badge2Overlay, 
            DynamicHeightImageView badge3Image, 
            DynamicHeightImageView badge3, 
            View badge3Overlay, 
            DynamicHeightImageView badge4Image, 
            View badge4Overlay, 
            TextView comment, 
            DynamicHeightImageView descriptionImage, 
            View descriptionOverlay, 
            TextView description, 
            TextView followCount, 
            ProtectionLayout followLayout, 
            Button follow, 
            Button follower, 
            Button followed, 
            Button mute, 
            NestedScrollView scrollView, 
            DynamicHeightImageView self, 
            DynamicHeightImageView selfImage, 
            View selfOverlay, 
            TextView selfTitle, 
            TextView title, 
            View titleOverlay, 
            DynamicHeightImageView userImage, 
            TextView userName, 
            View userOverlay, 
            TextView user, 
            Toolbar userToolbar, 
            DynamicHeightImageView userToolbarImage)
    {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.avatarOverlay = avatarOverlay;
        this.backgroundImage = backgroundImage;
        this.backgroundOverlay = backgroundOverlay;
        this.badge1Image = badge1Image;
        this.badge1Overlay = badge1Overlay;
        this.appBarLayout = appBarLayout;
        this.badge2Image = badge2Image;
        this.badge2 = badge2;
        this.badge2Overlay = badge2Overlay;
        this.badge3Image = badge3Image;
        this.badge3 = badge3;
        this.badge3Overlay = badge3Overlay;
        this.badge4Image = badge4Image;
        this.badge4Overlay = badge4Overlay;
        this.comment = comment;
        this.descriptionImage = descriptionImage;
        this.descriptionOverlay = descriptionOverlay;
        this.description = description;
        this.followCount = followCount;
        this.followLayout = followLayout;
        this.follow = follow;
        this.follower = follower;
        this.followed = followed;
        this.mute = mute;
        this.scrollView = scrollView;
        this.self = self;
        this.selfImage = selfImage;
        this.selfOverlay = selfOverlay;
        this.selfTitle = selfTitle;
        this.title = title;
        this.titleOverlay = titleOverlay;
        this.userImage = userImage;
        this.userName = userName;
        this.userOverlay = userOverlay;
        this.user = user;
        this.userToolbar = userToolbar;
        this.userToolbarImage = userToolbarImage;
    }

    @Override
    public final View getRoot()
    {
        return rootView;
    }
    /**
     * Root of the hierarchy as passed in. getRoot exposes it typed only as View.
     */
    public final ProtectionLayout rootView;
    /**
     * Several image views are paired with an overlay View field of the same prefix, for example
     * avatarImage with avatarOverlay and badge1Image with badge1Overlay.
     */
    public final DynamicHeightImageView avatarImage;
    public final View avatarOverlay;
    public final DynamicHeightImageView backgroundImage;
    public final View backgroundOverlay;
    public final DynamicHeightImageView badge1Image;
    public final View badge1Overlay;
    /**
     * appBarLayout sits between the badge1 and badge2 fields in both the constructor order and the
     * field order.
     */
    public final AppBarLayout appBarLayout;
    public final DynamicHeightImageView badge2Image;
    /**
     * badge2 and badge2Image are separate image views of the same type. badge3 with badge3Image,
     * and self with selfImage, follow the same pattern.
     */
    public final DynamicHeightImageView badge2;
    public final View badge2Overlay;
    public final DynamicHeightImageView badge3Image;
    public final DynamicHeightImageView badge3;
    public final View badge3Overlay;
    public final DynamicHeightImageView badge4Image;
    public final View badge4Overlay;
    public final TextView comment;
    public final DynamicHeightImageView descriptionImage;
    public final View descriptionOverlay;
    public final TextView description;
    public final TextView followCount;
    /**
     * A second ProtectionLayout, distinct from rootView.
     */
    public final ProtectionLayout followLayout;
    /**
     * follow, follower, followed and mute are all Button, so the field name is the only thing that
     * tells them apart.
     */
    public final Button follow;
    public final Button follower;
    public final Button followed;
    public final Button mute;
    public final NestedScrollView scrollView;
    public final DynamicHeightImageView self;
    public final DynamicHeightImageView selfImage;
    public final View selfOverlay;
    public final TextView selfTitle;
    public final TextView title;
    public final View titleOverlay;
    public final DynamicHeightImageView userImage;
    public final TextView userName;
    public final View userOverlay;
    public final TextView user;
    /**
     * userToolbarImage is the one image field without a matching overlay field.
     */
    public final Toolbar userToolbar;
    public final DynamicHeightImageView userToolbarImage;
}
