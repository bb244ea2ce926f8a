package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK's AMapLocationListener: receives the fix of a location client.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation aMapLocation);
}
