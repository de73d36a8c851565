/*
 * Stand-in for AMap (com.amap.api; served on Maven Central, but its map view needs native map libraries and its
 * location, search and geocoding need AMap's cloud, neither of which runs here). Written from the callers:
 * the listener that receives location results.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
