// Stand-in for the Mobile Ads SDK (see MobileAds): the status handed to the completion listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
