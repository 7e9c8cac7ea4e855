// Stand-in for Google Mobile Ads' AdapterStatus (the value type of InitializationStatus's map).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
}
