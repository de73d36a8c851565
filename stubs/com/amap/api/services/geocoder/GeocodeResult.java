/*
 * Stand-in for AMap (com.amap.api; served on Maven Central, but its map view needs native map libraries and its
 * location, search and geocoding need AMap's cloud, neither of which runs here). Written from the callers:
 * the answer to a forward-geocoding request (never asked for here).
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
