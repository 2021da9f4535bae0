// Stand-in for RxCache (the library is not served): only the builder that MVPArms hands to the
// RxCache configuration; no cache is built from it here.
package io.rx_cache2.internal;

public final class RxCache {

    public static final class Builder {
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            return this;
        }
    }
}
