/*
 * Navigation callbacks the splash presenter uses to leave the splash screen.
 */
package com.calrovel.android.vapp.ui.splash;

public interface SplashView {

    void showUpdateRequiredWarning();

    void showView(Class activity);

    void goToPendingActionsView();
}
