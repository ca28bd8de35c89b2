/*
 * Passes asynchronous tanx requests through to a wrapped handler unchanged.
 */
package com.od.request;

import com.tanx.exposer.framework.tanxc_if.tanxc_do;
import com.tanx.exposer.framework.tanxc_if.tanxc_if;

public class ForwardingHandler implements tanxc_do {
    public tanxc_do delegate;

    public ForwardingHandler(tanxc_do delegate) {
        this.delegate = delegate;
    }

    @Override
    public void asyncCall(RequestConfig requestConfig, tanxc_if httpResponse) {
        // With a null delegate the call does nothing, and the response object gets nothing from
        // this handler.
        if(delegate != null) delegate.asyncCall(requestConfig, httpResponse);
    }
}
