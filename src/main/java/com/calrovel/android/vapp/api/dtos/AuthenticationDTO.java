/*
 * Wraps LoginRequest, an email and password pair whose accessors, equality and toString come from
 * Lombok @Data.
 */
package com.calrovel.android.vapp.api.dtos;

import lombok.Data;

public class AuthenticationDTO {

    @Data
    public static class LoginRequest {
        private String email;
        private String password;
    }
}
