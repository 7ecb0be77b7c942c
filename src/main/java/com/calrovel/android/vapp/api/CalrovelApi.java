package com.calrovel.android.vapp.api;

import com.calrovel.android.vapp.MainApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Wrapper for a Retrofit client.
 */
public class CalrovelApi {
    public static final String API_PATH = "/api/";
    public static final String API_VERSION_KEY = "api_version";
    public static final int TIME_OUT_IN_SECONDS = 20;
    /**
     * Shared builder with a 20 s connect and read timeout. Each configure call builds a new
     * Retrofit from it and replaces the base URL.
     */
    private Retrofit.Builder builder = new Retrofit.Builder()
            .addConverterFactory(JacksonConverterFactory.create())
            .client(new ApiClientTimeOut().client());
    private Retrofit retrofit;
    /**
     * Assigns endpoint depending on given environment.
     *
     * @param apiEnvironment Specifies the type of environment where the app should direct its traffic.
     */
    public void configureBy(MainApplication.Environment apiEnvironment) {
        // Retrofit requires a base URL ending in '/'. API_PATH supplies it, so the host URL should
        // have no trailing slash.
        retrofit = builder.baseUrl(apiEnvironment.getApiHostUrl().concat(API_PATH)).build();
    }

    /**
     * Assigns as endpoint the given base URL.
     *
     * @param baseUrl API URL.
     */
    public void configureWithBaseUrl(String baseUrl) {
        retrofit = builder.baseUrl(baseUrl.concat(API_PATH)).build();
    }


    /**
     * @return AuthenticationApi, which exposes endpoints related to user credentials.
     */
    public AuthenticationApi getAuthenticationApiClient() {
        // retrofit stays null until configureBy or configureWithBaseUrl runs, so one of them must
        // be called first.
        return retrofit.create(AuthenticationApi.class);
    }

    /**
     * @return MemberApi, which exposes endpoints related to user information.
     */
    public MemberApi getMemberApiClient() {
        return retrofit.create(MemberApi.class);
    }

    /**
     * @return {@linkplain BaseApi} object, which exposes endpoints related to pending actions collection.
     */
    public BaseApi getBaseApiClient() {
        return retrofit.create(BaseApi.class);
    }

    /**
     * @return {@linkplain DeviceApi} object, which exposes endpoints related to device operations.
     */
    public DeviceApi getDeviceApiClient() {
        return retrofit.create(DeviceApi.class);
    }

    /**
     * @return TransactionApi, object which exposes endpoints related to transactions management.
     */
    public TransactionApi getTransactionApiClient() {
        return retrofit.create(TransactionApi.class);
    }

    /**
     * @return {@linkplain VAdsApi} object, which exposes endpoints related to v-gift management.
     */
    public VAdsApi getVadsApiClient() {
        return retrofit.create(VAdsApi.class);
    }


    /**
     * client() builds a new client each call, with connect and read timeouts of
     * TIME_OUT_IN_SECONDS. The write timeout stays at the OkHttp default.
     */
    public static class ApiClientTimeOut extends OkHttpClient {
        private Builder builder = new Builder();

        public OkHttpClient client() {
            return builder.connectTimeout(TIME_OUT_IN_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT_IN_SECONDS, TimeUnit.SECONDS)
                    .build();
        }
    }

}
