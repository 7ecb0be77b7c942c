/*
 * Defines the request and response payloads of a purchase confirmation call. Request carries two
 * strings, and Response carries a code, a boolean data field, a message, and success and error
 * flags. Response implements Serializable directly rather than extending BaseResponse, so it has
 * no token or links. Every field is set through a setter and defaults to null or false. Equality,
 * hashing and toString all read through the getters.
 */
package com.calrovel.android.vapp.api.dtos;

import java.io.Serializable;

public class ConfirmPurchaseDTO {
    /**
     * Success and error are two separate flags. Nothing here ties them together, so any
     * combination, including both true, can be stored.
     */
    public static class Response implements Serializable{
        private String responseCode ;
        private boolean data;
        private String message;
        private boolean success;
        private boolean error;

        public void setResponseCode(String responseCode) {
            this.responseCode = responseCode;
        }

        public void setData(boolean data) {
            this.data = data;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public void setError(boolean error) {
            this.error = error;
        }

        /**
         * Prints every field, with the booleans shown as true or false.
         */
        public String toString() {
            return "ConfirmPurchaseDTO.Response(responseCode="
                    + this.getResponseCode()
                    + ", data="
                    + this.isData()
                    + ", message="
                    + this.getMessage()
                    + ", success="
                    + this.isSuccess()
                    + ", error="
                    + this.isError()
                    + ")";
        }

        /**
         * Only another Response is accepted here. This keeps equality symmetric if a subclass
         * narrows the check further.
         */
        protected boolean canEqual(Object other) {
            return other instanceof Response;
        }

        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof Response)) return false;
            Response other = (Response) o;
            if (!other.canEqual(this)) return false;
            Object this$responseCode = this.getResponseCode();
            Object other$responseCode = other.getResponseCode();
            if (this$responseCode == null
                    ? other$responseCode != null
                    : !this$responseCode.equals(other$responseCode)) return false;
            // The boolean fields are compared directly with !=. The strings use the null-safe
            // pattern, where two nulls match.
            if (this.isData() !=other.isData()) return false;
            Object this$message = this.getMessage();
            Object other$message = other.getMessage();
            if (this$message == null ? other$message != null : !this$message.equals(other$message))
                return false;
            if (this.isSuccess() != other.isSuccess()) return false;
            if (this.isError() != other.isError()) return false;
            return true;
        }

        /**
         * Strings add their hash, or 43 when null, and booleans add 79 when true and 97 when
         * false. Each step multiplies the running total by 59 first. With everything null or
         * false, the steps go 102, 6115, 360828, 21288949 and end at 1256048088.
         */
        public int hashCode() {
            int PRIME = 59;
            int result = 1;
            Object $responseCode = this.getResponseCode();
            result = result * PRIME + ($responseCode == null ? 43 : $responseCode.hashCode());
            result = result * PRIME + (this.isData()  ? 79 : 97);
            Object $message = this.getMessage();
            result = result * PRIME + ($message == null ? 43 : $message.hashCode());
            result = result * PRIME + (this.isSuccess() ? 79 : 97);
            result = result * PRIME + (this.isError() ? 79 : 97);
            return result;
        }

        public String getResponseCode() {
            return this.responseCode;
        }

        public boolean isData() {
            return this.data;
        }

        public String getMessage() {
            return this.message;
        }

        public boolean isSuccess() {
            return this.success;
        }

        public boolean isError() {
            return this.error;
        }
    }
    /**
     * Request carries two nullable strings. Its equality, hashing and toString depend on both of
     * them.
     */
    public static class Request {
        private String encNotiActId;
        private String signedAction;

        public void setEncNotiActId(String encNotiActId) {
            this.encNotiActId = encNotiActId;
        }

        public void setSignedAction(String signedAction) {
            this.signedAction = signedAction;
        }

        public String toString() {
            return "ConfirmPurchaseDTO.Request(encNotiActId="
                    + this.getEncNotiActId()
                    + ", signedAction="
                    + this.getSignedAction()
                    + ")";
        }

        protected boolean canEqual(Object other) {
            return other instanceof Request;
        }

        /**
         * The fields are checked in order, and the first null-safe mismatch returns false.
         */
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof Request)) return false;
            Request other = (Request) o;
            if (!other.canEqual(this)) return false;
            Object this$encNotiActId = this.getEncNotiActId();
            Object other$encNotiActId = other.getEncNotiActId();
            if (this$encNotiActId == null ? other$encNotiActId != null : !this$encNotiActId.equals(
                    other$encNotiActId))
                return false;
            Object this$signedAction = this.getSignedAction();
            Object other$signedAction = other.getSignedAction();
            if (this$signedAction == null
                    ? other$signedAction != null
                    : !this$signedAction.equals(other$signedAction)) return false;
            return true;
        }

        /**
         * A null field counts as 43. With both fields null, the result is (1*59+43)*59+43 = 6061.
         */
        public int hashCode() {
            int PRIME = 59;
            int result = 1;
            Object $encNotiActId = this.getEncNotiActId();
            result = result * PRIME + ($encNotiActId == null ? 43 : $encNotiActId.hashCode());
            Object $signedAction = this.getSignedAction();
            result = result * PRIME + ($signedAction == null ? 43 : $signedAction.hashCode());
            return result;
        }

        public String getEncNotiActId() {
            return this.encNotiActId;
        }

        public String getSignedAction() {
            return this.signedAction;
        }
    }
}
