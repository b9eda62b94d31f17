/*
 * Uses a held Context to check connectivity and to launch outside actions: opening a link, sharing
 * the app, and opening a store developer page. Each action starts an implicit intent through that
 * context. Rate and MoreApp retry with a second intent when no activity handles the first.
 */
package com.bridadex.mobileforzahints.poikug676T2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.bridadex.mobileforzahints.R;

public class AppActions {
    private Context _context;

    public AppActions(Context context){
        this._context = context;
    }


    /*
     * Checking for all possible internet providers
     * **/
    public boolean isConnectingToInternet() {
        // getSystemService may return null, and in that case the method reports no connection.
        ConnectivityManager connectivity = (ConnectivityManager) _context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            // Returns true as soon as any network is CONNECTED. Networks that are only connecting
            // do not count, and a null or empty array gives false.
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (NetworkInfo anInfo : info)
                    if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
        }

        return false;
    }

    public void Rate(){
        Uri uri = Uri.parse("https://www.privacypolicytemplate.net/live.php?token=YOUR_POLICY_TOKEN"); //link policy
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the viewer out of the back stack. NEW_DOCUMENT together with
        // MULTIPLE_TASK opens it as a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            _context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // A second attempt; if this one also finds no handler, the exception is swallowed.
            try {
                _context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("")));
            } catch (ActivityNotFoundException ignored) {
                // Nothing can open the link, so the tap does nothing.
            }
        }
    }

    public void Share(){
        // The app name and ShareText are joined with no separator. The store link built from the
        // package name follows on a new line.
        String shareBody = _context.getString(R.string.app_name) + _context.getString(R.string.ShareText);
        String shareUrl = "http://play.google.com/store/apps/details?id=" + _context.getPackageName(); //share link apps

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + shareUrl);
        // The intent is not wrapped in a chooser. If no app accepts ACTION_SEND, the
        // ActivityNotFoundException reaches the caller.
        _context.startActivity(share);
    }

    public void MoreApp(){
        try {
            // The market: scheme needs a store app; without one, the https page of the same
            // listing is opened instead.
            _context.startActivity(new Intent(Intent.ACTION_VIEW, //more apps
                    Uri.parse("market://developer?id=sample+app+studio")));
        } catch (android.content.ActivityNotFoundException anfe) {
            _context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=sample+app+studio")));
        }
    }

}
