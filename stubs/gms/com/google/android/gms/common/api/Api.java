// Stands in for Google Play services: com.google.android.gms.common.api.Api.
package com.google.android.gms.common.api;

/** Names an API a GoogleApiClient is built with; every API here is served without one. */
public final class Api<O extends Api.ApiOptions> {
    public interface ApiOptions {
        interface HasOptions extends ApiOptions {
        }

        interface NotRequiredOptions extends ApiOptions {
        }

        final class NoOptions implements NotRequiredOptions {
            private NoOptions() {
            }
        }
    }
}
