// Stand-in for the unserved OpenSet ad SDK (com.kc.openset): a loaded feed ad.
package com.kc.openset.listener;

import android.view.View;

public interface OSETNativeAd {
    View getExpressView();
}
