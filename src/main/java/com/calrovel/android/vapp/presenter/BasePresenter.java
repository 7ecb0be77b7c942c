/*
 * Base for presenters bound to a view of type V. It holds the DAOs, the API client and the view
 * that subclasses pass in, reads the access token from the stored profile, and forwards idle or
 * busy signals to an optional idling resource. Lombok generates accessors for the instance fields,
 * so the security component and the idling resource are filled in through setters after
 * construction.
 */
package com.calrovel.android.vapp.presenter;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.security.CalrovelSecurityComponent;
import com.calrovel.android.vapp.utils.CalrovelIdlingResource;

import lombok.Data;

@Data
public abstract class BasePresenter<V> {

    public static final String LOG_APP_TAG = "VAPP";

    protected VAppProfileDAO vAppProfileDAO;

    protected VNotificationDAO vNotificationDAO;

    protected CalrovelApi calrovelApi;

    protected CalrovelSecurityComponent securityComponent;

    /**
     * Stays null unless set through the generated setter, and while it is null setResourceState
     * does nothing.
     */
    private CalrovelIdlingResource idlingResource;

    protected V view;

    public BasePresenter(V view, VAppProfileDAO profileDAO, VNotificationDAO vNotificationDAO, CalrovelApi calrovelApi) {
        this.vAppProfileDAO = profileDAO;
        this.vNotificationDAO = vNotificationDAO;
        this.calrovelApi = calrovelApi;
        this.view = view;
    }

    /**
     * True when the stored profile has any non-null token; an empty string still counts as
     * present.
     */
    public boolean hasAccessToken() {
        return vAppProfileDAO.getProfile().getAccessToken() != null;
    }

    public String getAccessToken() {
        return vAppProfileDAO.getProfile().getAccessToken();
    }

    /**
     * Updates the state of the IdlingResource, if one is set.
     * @param action the state to apply
     */
    public final void setResourceState(CalrovelIdlingResource.Action action) {

        // IDLE maps to setIdle, and every other action value falls through to release.
        if (idlingResource != null) {

            switch (action) {
                case IDLE:
                    idlingResource.setIdle();
                    break;
                default:
                    idlingResource.release();
            }

        }
    }

}
