/*
 * Reports whether the device has an active network that is connected or connecting, either
 * directly or as an Observable that runs the check when subscribed.
 */
package com.obretro.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.Observable;

public class ConnectionService implements InternetConnection {

    private final Context context;

    public ConnectionService(Context context) {
        this.context = context;
    }

    private static boolean checkInternetConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the lack of an active network both count as offline.
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;

        return info != null && info.isConnectedOrConnecting();
    }

    @Override
    public Observable<Boolean> checkInternet() {
        return Observable.fromCallable(this::checkInternetConnection);
    }

    @Override
    public boolean checkInternetConnection() {
        return checkInternetConnection(context);
    }
}
