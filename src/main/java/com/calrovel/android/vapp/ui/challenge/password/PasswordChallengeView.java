/*
 * Lets the presenter hand navigation back to the screen after a successful login.
 */
package com.calrovel.android.vapp.ui.challenge.password;

public interface PasswordChallengeView {
    void showNextView();
}
