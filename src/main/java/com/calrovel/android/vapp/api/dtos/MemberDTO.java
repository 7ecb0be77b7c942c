/*
 * Carries the member profile fields read from the API and the fields sent to register a member;
 * Lombok supplies accessors and equality for both.
 */
package com.calrovel.android.vapp.api.dtos;

import lombok.Data;
import lombok.EqualsAndHashCode;

public class MemberDTO {

    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class ProfileResponse extends BaseResponse {
        private String fullName;
        private String email;
        /**
         * The balance is held as text, so any parsing or arithmetic on it is left to callers.
         */
        private String calrovelBalance;
    }

    @Data
    public static class RegisterRequest {
        private String fullName;
        private String email;
        private String password;
    }
}
