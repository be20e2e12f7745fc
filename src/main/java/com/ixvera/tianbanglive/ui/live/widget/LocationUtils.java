/*
 * Wraps LocationManager to deliver a cached position and then one fresh position through
 * OnLocationResultListener, and turns coordinates into a city name with Geocoder. registerLocation
 * checks permission and picks an enabled provider, reporting cannotLocation and stopping when
 * either is missing. Otherwise it may call getLastKnownLocation first and then waits for a single
 * update on the main thread.
 */
package com.ixvera.tianbanglive.ui.live.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

/**
 * 定位：取最近一次位置，并请求一次新的位置；位置转城市名
 */
public class LocationUtils {

    /**
     * Lint's permission warning is suppressed because the method checks both location permissions
     * itself before any LocationManager call.
     */
    @SuppressLint("MissingPermission")
    public static void registerLocation(Activity context, final OnLocationResultListener listener) {
        // Stops only when both fine and coarse permission are missing; either one is enough to
        // continue.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            listener.cannotLocation("没有定位权限");
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // An empty Criteria places no requirements, and true limits the choice to enabled
        // providers, so null means no usable provider is on.
        String provider = manager == null ? null : manager.getBestProvider(new android.location.Criteria(), true);
        if (provider == null) {
            listener.cannotLocation("请打开定位服务");
            return;
        }
        Location last = manager.getLastKnownLocation(provider);
        if (last != null) {
            listener.getLastKnownLocation(last);
        }
        // Delivers at most one fix through the activity's main looper, so the callbacks run on the
        // UI thread.
        manager.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                listener.onStatusChanged(provider, status, extras);
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        }, context.getMainLooper());
    }

    /**
     * 经纬度所在的城市，取不到时返回 ""
     */
    public static String getLocality(Activity context, double latitude, double longitude) {
        try {
            // getFromLocation runs synchronously and asks for at most one address; any exception,
            // an empty result or a null locality all yield the empty string.
            List<Address> addresses = new Geocoder(context, Locale.CHINA).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                return addresses.get(0).getLocality();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public interface OnLocationResultListener {
        void onLocationChanged(Location location);

        void cannotLocation(String msg);

        void getLastKnownLocation(Location location);

        void onStatusChanged(String provider, int status, Bundle extras);
    }
}
