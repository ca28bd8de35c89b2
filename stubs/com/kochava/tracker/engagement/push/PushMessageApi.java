// Replaces the unserved Kochava tracker type PushMessageApi; holds only what this tree calls or implements.
package com.kochava.tracker.engagement.push;

import android.net.Uri;
import android.os.Bundle;

public interface PushMessageApi {
    String getCampaignInfo();
    Uri getLink();
    String getMessage();
    String getMessageId();
    Bundle getNotificationBundle();
    String getTitle();
    PushMessageGraphicApi icon();
}
