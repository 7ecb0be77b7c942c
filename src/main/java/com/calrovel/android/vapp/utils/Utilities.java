/*
 * Static helpers that move between screens, build a modal loading dialog and open the site's pages
 * in a browser. The page URLs are built once, when the class is first used, from the current
 * environment's site URL. MainApplication must therefore be running by then, and a later
 * environment change does not reach these URLs.
 */
package com.calrovel.android.vapp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;
import android.widget.ProgressBar;

import com.calrovel.android.vapp.MainApplication;
import com.calrovel.android.vapp.ui.OverviewActivity;

/**
 * Navigation, the loading dialog and the site's pages.
 */
public final class Utilities {

    public static final String URL_FORGOT_PASSWORD = siteUrl("/forgot-password");
    public static final String URL_PAGE_TERMS = siteUrl("/terms");
    public static final String URL_PAGE_PRIVACY = siteUrl("/privacy");

    private Utilities() {
    }

    private static String siteUrl(String page) {
        return MainApplication.getInstance().getCurrentEnvironment().getSiteUrl() + page;
    }

    public static Dialog loadingBuilder(Activity activity) {
        Dialog loading = new Dialog(activity);
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loading.setContentView(new ProgressBar(activity));
        // Not cancelable, so neither Back nor a tap outside closes it, and the caller must dismiss
        // it.
        loading.setCancelable(false);
        return loading;
    }

    public static void goToActivity(Activity activity, Class<?> activityClass, boolean finishCurrent) {
        Intent intent = new Intent(activity, activityClass);
        if (finishCurrent) {
            // Clearing the task removes all of its activities, so Back cannot return to any
            // earlier screen. finish then closes the current one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
        if (finishCurrent) {
            activity.finish();
        }
    }

    public static void goToOverview(Activity activity) {
        Intent intent = new Intent(activity, OverviewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    public static void openBrowser(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
