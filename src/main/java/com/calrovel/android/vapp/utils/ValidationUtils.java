/*
 * Each check treats null and empty input as missing, then matches the whole string against its
 * rule and returns a string resource id. Callers can compare the result with 0 because resource
 * ids are never 0.
 */
package com.calrovel.android.vapp.utils;

import android.util.Patterns;

import com.calrovel.android.vapp.R;

/**
 * Checks of what the member types: each gives 0 when valid, otherwise the message to show.
 */
public final class ValidationUtils {

    private static final int MIN_PASSWORD_LENGTH = 6;

    private ValidationUtils() {
    }

    public static int validateEmail(String email) {
        if (email == null || email.isEmpty()) {
            return R.string.message_error_email_required;
        }
        return Patterns.EMAIL_ADDRESS.matcher(email).matches() ? 0 : R.string.message_error_email_invalid;
    }

    public static int validatePassword(String password) {
        if (password == null || password.isEmpty()) {
            return R.string.message_error_password_required;
        }
        // Only length counts: abcde fails and abcdef passes, whatever the characters are.
        return password.length() >= MIN_PASSWORD_LENGTH ? 0 : R.string.message_error_password_invalid;
    }

    public static int validatePinCode(String pinCode) {
        if (pinCode == null || pinCode.isEmpty()) {
            return R.string.message_error_pin_code_required;
        }
        // Exactly four digits: 1234 passes, while 123, 12345 and 12a4 fail. Spaces are not trimmed
        // here.
        return pinCode.matches("\\d{4}") ? 0 : R.string.message_error_pin_code_invalid;
    }

    public static int isValidPhone(String phone) {
        if (phone == null || phone.isEmpty()) {
            return R.string.message_error_phone_required;
        }
        // Digits only, 7 to 15 of them, so a leading plus sign or any spaces make the number
        // invalid.
        return phone.matches("\\d{7,15}") ? 0 : R.string.message_error_phone_invalid;
    }

    public static int areValidAmounts(String amount1, String amount2) {
        if (amount1 == null || amount1.isEmpty() || amount2 == null || amount2.isEmpty()) {
            return R.string.message_error_amounts_required;
        }
        // Both amounts must be whole numbers with at most two decimals: 10, 10.5 and 10.50 pass,
        // while 10., .5 and 10.505 fail.
        return amount1.matches("\\d+(\\.\\d{1,2})?") && amount2.matches("\\d+(\\.\\d{1,2})?")
                ? 0 : R.string.message_error_amounts_invalid;
    }
}
