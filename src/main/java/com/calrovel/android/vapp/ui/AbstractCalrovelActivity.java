/*
 * Base screen that fills four shared services through Dagger's Android injection when the screen
 * is created, before the framework's own setup runs. It also holds the member profile that
 * subclasses load, and reads the stored access token that subclasses pass to API calls.
 */
package com.calrovel.android.vapp.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.api.dtos.MemberDTO;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.security.CalrovelSecurityComponent;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates accessors for the fields below, plus toString, equals and hashCode built from
 * them.
 */
@Getter @Setter
@ToString @EqualsAndHashCode
public class AbstractCalrovelActivity extends AppCompatActivity {

    /**
     * Shared log tag; OverviewActivity's callbacks log under it.
     */
    public final static String TAG = "VAPP";

    /**
     * These four fields are null until onCreate runs injection, so no field access belongs in a
     * constructor.
     */
    @Inject protected VAppProfileDAO vAppProfileDao;
    @Inject protected VNotificationDAO vNotificationDao;
    @Inject protected CalrovelSecurityComponent securityComponent;
    @Inject protected CalrovelApi calrovelApi;

    /**
     * Filled by subclasses once a profile request succeeds; it stays null until then.
     */
    protected MemberDTO.ProfileResponse profile;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that the fields are set before the framework
        // restores any state that might use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads the token from the stored profile on every call, so a token saved later is picked up;
     * it needs injection to have run.
     */
    public final String getAccessToken(){
        return vAppProfileDao.getProfile().getAccessToken();
    }
}
