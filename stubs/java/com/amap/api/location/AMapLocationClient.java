package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the AMap location SDK's AMapLocationClient: startLocation asks Android's
 * LocationManager for one fix (GPS, else the network provider) and hands it to the listener on the
 * main thread, with the Geocoder's address when the option needs one; continuous updates are not
 * offered (the callers ask for one fix).
 */
public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * Releases the listener; a fix still pending is then dropped.
     */
    public void onDestroy() {
        listener = null;
    }

    public void startLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        if (!manager.isProviderEnabled(provider)) {
            report(new AMapLocation(13, "定位服务未开启"));
            return;
        }
        try {
            manager.requestSingleUpdate(provider, this::onFix, Looper.getMainLooper());
        } catch (SecurityException e) {
            report(new AMapLocation(12, "缺少定位权限"));
        }
    }

    private void onFix(Location location) {
        AMapLocation aMapLocation = new AMapLocation(location);
        if (option.needAddress && Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty() && addresses.get(0).getMaxAddressLineIndex() >= 0) {
                    aMapLocation.setAddress(addresses.get(0).getAddressLine(0));
                }
            } catch (IOException ignored) {
                // The fix is still reported, without an address.
            }
        }
        report(aMapLocation);
    }

    private void report(AMapLocation aMapLocation) {
        if (listener != null) {
            listener.onLocationChanged(aMapLocation);
        }
    }
}
