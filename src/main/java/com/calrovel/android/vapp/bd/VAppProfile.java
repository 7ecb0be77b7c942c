/*
 * Holds the locally stored account profile. Its three has* checks build on each other, so each
 * stage also requires the stages before it.
 */
package com.calrovel.android.vapp.bd;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
public class VAppProfile implements Serializable {

    private String accessToken;
    private boolean pinCodeRegistered;
    private String authorizationKey;
    private String validationCode;
    private int ccpn;
    private Date dateCreated;
    /**
     * Defaults to the construction time in milliseconds; when no row is found, getProfile returns
     * an object with this value.
     */
    private long id = System.currentTimeMillis();
    private boolean requiredPasswordChallenge;

    public boolean hasValidAccessToken() {
        return accessToken != null && !accessToken.isEmpty();
    }

    /**
     * Needs a non-empty token and a positive ccpn; for example, a token with ccpn 0 gives false.
     */
    public boolean hasPhoneNumberRegistered() {
        return hasValidAccessToken() && ccpn > 0;
    }

    /**
     * True only when the token and phone checks both pass and the pin flag is set.
     */
    public boolean hasPinCodeRegistered() {
        return hasPhoneNumberRegistered() && pinCodeRegistered;
    }

}
