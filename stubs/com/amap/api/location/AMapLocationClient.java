/*
 * Stand-in for AMap (com.amap.api; served on Maven Central, but its map view needs native map libraries and its
 * location, search and geocoding need AMap's cloud, neither of which runs here). Written from the callers:
 * the location client. It reports the position that the system property "amap.location"
 * gives ("lat,lng" or "lat,lng,city"). With no such setting (the default) it reports a result with a non-zero
 * error code, so that the app's own no-location path runs. Results are delivered on the main thread.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    /** System property holding the position to report: "lat,lng" or "lat,lng,city". */
    public static final String LOCATION_PROPERTY = "amap.location";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        // Only one result is delivered per startLocation, even when onceLocation is off. The real
        // client keeps reporting at the option's interval until stopLocation.
        handler.post(() -> {
            if (!started || listener == null) return;
            listener.onLocationChanged(readLocation());
            if (option.isOnceLocation()) started = false;
        });
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isStarted() {
        return started;
    }

    static AMapLocation readLocation() {
        AMapLocation location = new AMapLocation("lbs");
        String value = System.getProperty(LOCATION_PROPERTY);
        String[] parts = value == null ? new String[0] : value.split(",", 3);
        try {
            if (parts.length < 2) throw new NumberFormatException("no location set");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            if (parts.length == 3) location.setCity(parts[2].trim());
        } catch (NumberFormatException e) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("no location available");
        }
        return location;
    }
}
