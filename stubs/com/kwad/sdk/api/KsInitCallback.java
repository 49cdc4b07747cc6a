// Stand-in for the content SDK's init callback (not served by any reachable registry).
package com.kwad.sdk.api;

public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
