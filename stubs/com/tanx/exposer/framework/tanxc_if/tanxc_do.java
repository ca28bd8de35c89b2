// Replaces the unserved Tanx ad SDK's request handler interface; holds only the method this tree implements.
package com.tanx.exposer.framework.tanxc_if;

import com.od.request.RequestConfig;

public interface tanxc_do {
    void asyncCall(RequestConfig requestConfig, tanxc_if httpResponse);
}
