// Replaces the unserved Kochava tracker type RetrievedInstallAttributionListener; holds only what this tree calls or implements.
package com.kochava.tracker.attribution;

public interface RetrievedInstallAttributionListener {
    void onRetrievedInstallAttribution(InstallAttributionApi installAttribution);
}
