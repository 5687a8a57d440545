// Stand-in for the Facebook SDK's com.facebook.share.model.SharePhotoContent (facebook-share, not served):
// only named as the content kind that ShareDialog.canShow is asked about.
package com.facebook.share.model;

public final class SharePhotoContent {
    private SharePhotoContent() {
    }
}
