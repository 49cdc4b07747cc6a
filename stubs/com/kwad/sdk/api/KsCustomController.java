// Stand-in for the content SDK's type of app-supplied controller (not served by any reachable
// registry).
package com.kwad.sdk.api;

public abstract class KsCustomController {
}
