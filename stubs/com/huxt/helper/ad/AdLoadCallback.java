// Stand-in for the ad SDK's ad callback (not served): told when a shown ad is over.
package com.huxt.helper.ad;

public interface AdLoadCallback {

    void onOver();
}
