/*
 * Data holders for device registration, activation and authorization-key exchange, each with
 * Lombok-generated getters, setters and equality. Request types build on two shared bases:
 * BaseDevice carries imsi, imei and androidId, and RegisterRequest extends it; DeviceCredentials
 * carries imsi and imei, and DeviceAuthorizationKeyResetRequest extends it. Response types extend
 * BaseResponse and add their own payload fields. Every nested class is Serializable, directly or
 * through its parent.
 */
package com.calrovel.android.vapp.api.dtos;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

public class DeviceDTO {

    /**
     * equals and hashCode compare all three identifiers, so two devices match only when imsi, imei
     * and androidId are all equal, nulls included.
     */
    @EqualsAndHashCode
    public static class BaseDevice implements Serializable {

        @Getter
        @Setter
        private String imsi;
        @Getter
        @Setter
        private String imei;
        @Getter
        @Setter
        private String androidId;

        @Override
        public String toString() {
            return "DeviceDTO.BaseDevice(imsi=" + this.getImsi() + ", imei=" + this.getImei() + ", androidId=" + this.getAndroidId() + ")";
        }
    }

    @EqualsAndHashCode
    public static class DeviceCredentials implements Serializable {

        @Getter @Setter private String imsi;
        @Getter @Setter private String imei;

        @Override
        public String toString() {
            return "DeviceDTO.DeviceCredentials(imsi=" + this.getImsi() + ", imei=" + this.getImei() + ")";
        }
    }

    /**
     * Because callSuper is false, equals, hashCode and the generated toString use only the seven
     * fields declared here, so two requests that differ only in imsi, imei or androidId compare
     * equal and print the same.
     */
    @ToString
    @EqualsAndHashCode(callSuper = false)
    public static class RegisterRequest extends BaseDevice implements Serializable {

        @Getter
        @Setter
        private String ccpn;
        @Getter
        @Setter
        private String phoneNumber;
        @Getter
        @Setter
        private String sdkLevel;
        @Getter
        @Setter
        private String brand;
        @Getter
        @Setter
        private String manufacturer;
        @Getter
        @Setter
        private String phoneModel;
        @Getter
        @Setter
        private String gcmid;
    }

    /**
     * Equality compares only ccpn and ignores any state inherited from BaseResponse.
     */
    @EqualsAndHashCode(callSuper = false)
    public static class DeviceActivatedResponse extends BaseResponse implements Serializable {

        @Getter @Setter private int ccpn;


        @Override
        public String toString() {
            return "DeviceDTO.DeviceActivatedResponse(ccpn=" + this.getCcpn() + ")";
        }
    }

    @EqualsAndHashCode
    public static class DeviceSignatureRequest implements Serializable {

        @Setter @Getter private String encodedAuthComKey;
        @Setter @Getter private String publicKey;
        @Setter @Getter private String combinationSignature;

        public String toString() {
            return "DeviceDTO.DeviceSignatureRequest(encodedAuthComKey=" + this.getEncodedAuthComKey() + ", publicKey=" + this.getPublicKey() + ", combinationSignature=" + this.getCombinationSignature() + ")";
        }
    }

    @EqualsAndHashCode(callSuper = false)
    public static class DeviceAuthorizationCodeResponse extends BaseResponse implements Serializable {

        @Getter @Setter private int authComReset;

        @Override
        public String toString() {
            return "DeviceDTO.DeviceAuthorizationCodeResponse(authComReset=" + this.getAuthComReset() + ")";
        }
    }

    @EqualsAndHashCode(callSuper = false)
    public static class DeviceAuthorizationKeyResponse extends BaseResponse implements Serializable {

        @Getter @Setter private String encodedAuthComKey;
        @Getter @Setter private String tempAuthComKeyCrypt;


        /**
         * The result is true for any key other than exactly "1", so "1" gives false and "0" gives
         * true; a null key throws NullPointerException because equals is called on it.
         */
        public boolean hasExpired() {
            return !encodedAuthComKey.equals("1");
        }

        @Override
        public String toString() {
            return "DeviceDTO.DeviceAuthorizationKeyResponse(encodedAuthComKey=" + this.getEncodedAuthComKey() + ", tempAuthComKeyCrypt=" + this.getTempAuthComKeyCrypt() + ")";
        }
    }

    /**
     * Equality and toString cover only encodedAuthComKey and pinCrypted, leaving out the inherited
     * imsi and imei.
     */
    @EqualsAndHashCode(callSuper = false)
    public static class DeviceAuthorizationKeyResetRequest extends DeviceCredentials {

        @Getter @Setter private String encodedAuthComKey;
        @Getter @Setter private String pinCrypted;

        @Override
        public String toString() {
            return "DeviceDTO.DeviceAuthorizationKeyResetRequest(encodedAuthComKey=" + this.getEncodedAuthComKey() + ", pinCrypted=" + this.getPinCrypted() + ")";
        }
    }

}
