/*
 * Defines the request and response payloads of a bank instrument certification call as plain
 * mutable holders. Request carries four strings, and Response carries one confirmation flag on top
 * of the token and links that it inherits from BaseResponse. No setter checks its input, so each
 * field stays null or false until it is set. Both types give value equality, hashing and a
 * readable string, all built through their getters rather than by reading the fields directly.
 */
package com.calrovel.android.vapp.api.dtos;

import java.io.Serializable;

public class BankInstrumentCertificationDTO {
    /**
     * Response's own state is one flag, defaulting to false. Because it extends BaseResponse, it
     * is also Serializable and carries a mobile access token and links.
     */
    public static class Response extends BaseResponse {
        private boolean instrumentConfirmed;

        public void setInstrumentConfirmed(boolean instrumentConfirmed) {
            this.instrumentConfirmed = instrumentConfirmed;
        }

        /**
         * Prints only instrumentConfirmed. The inherited token and links do not appear in this
         * text even when they are set.
         */
        @Override
        public String toString() {
            return "BankInstrumentCertificationDTO.Response(instrumentConfirmed=" + this.isInstrumentConfirmed() + ")";
        }

        /**
         * This narrows BaseResponse's check to Response. Since equals on either side asks the
         * other object's canEqual, a plain BaseResponse compared with a Response gives false in
         * both directions, which keeps equality symmetric.
         */
        @Override
        protected boolean canEqual(Object other) {
            return other instanceof Response;
        }

        /**
         * The only field compared is instrumentConfirmed. Two Responses with the same flag but
         * different inherited token or links compare equal here.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof Response)) return false;
            Response other = (Response) o;
            if (!other.canEqual(this)) return false;
            if (this.isInstrumentConfirmed() != other.isInstrumentConfirmed()) return false;
            return true;
        }

        /**
         * The hash depends only on the flag, which gives just two possible values. True gives
         * 1*59+79 = 138, and false gives 1*59+97 = 156. This matches equals, so equal objects
         * always hash alike.
         */
        @Override
        public int hashCode() {
            int PRIME = 59;
            int result = 1;
            result = result * PRIME + (this.isInstrumentConfirmed() ? 79 : 97);
            return result;
        }

        public boolean isInstrumentConfirmed() {
            return this.instrumentConfirmed;
        }
    }

    /**
     * Request is Serializable, and its four string fields are all nullable. Equality, hashing and
     * toString each depend on all four of them.
     */
    public static class Request implements Serializable{
        private String encNotiActId;
        private String signedAction;
        private String encAmount1;
        private String encAmount2;

        public void setEncNotiActId(String encNotiActId) {
            this.encNotiActId = encNotiActId;
        }

        public void setSignedAction(String signedAction) {
            this.signedAction = signedAction;
        }

        public void setEncAmount1(String encAmount1) {
            this.encAmount1 = encAmount1;
        }

        public void setEncAmount2(String encAmount2) {
            this.encAmount2 = encAmount2;
        }

        @Override
        public String toString() {
            return "BankInstrumentCertificationDTO.Request(encNotiActId="
                    + this.getEncNotiActId()
                    + ", signedAction="
                    + this.getSignedAction()
                    + ", encAmount1="
                    + this.getEncAmount1()
                    + ", encAmount2="
                    + this.getEncAmount2()
                    + ")";
        }

        protected boolean canEqual(Object other) {
            return other instanceof Request;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof Request)) return false;
            Request other = (Request) o;
            // The other object's canEqual is asked as well. A subclass that narrows canEqual
            // therefore refuses equality with a plain Request, in either order of comparison.
            if (!other.canEqual(this)) return false;
            Object this$encNotiActId = this.getEncNotiActId();
            Object other$encNotiActId = other.getEncNotiActId();
            // Each field is compared null-safely. Two nulls match, a null never matches a non-null
            // value, and otherwise String.equals decides. The first field that differs returns
            // false at once.
            if (this$encNotiActId == null ? other$encNotiActId != null : !this$encNotiActId.equals(other$encNotiActId))
                return false;
            Object this$signedAction = this.getSignedAction();
            Object other$signedAction = other.getSignedAction();
            if (this$signedAction == null ? other$signedAction != null : !this$signedAction.equals(other$signedAction))
                return false;
            Object this$encAmount1 = this.getEncAmount1();
            Object other$encAmount1 = other.getEncAmount1();
            if (this$encAmount1 == null ? other$encAmount1 != null : !this$encAmount1.equals(other$encAmount1))
                return false;
            Object this$encAmount2 = this.getEncAmount2();
            Object other$encAmount2 = other.getEncAmount2();
            if (this$encAmount2 == null ? other$encAmount2 != null : !this$encAmount2.equals(other$encAmount2))
                return false;
            return true;
        }

        /**
         * Each field folds into the running total as result*59 plus the field's hash, and a null
         * field counts as 43. With all four fields null, the steps go 102, 6061, 357642 and end at
         * 21100921. Long strings can overflow int, which simply wraps around.
         */
        @Override
        public int hashCode() {
            int PRIME = 59;
            int result = 1;
            Object $encNotiActId = this.getEncNotiActId();
            result = result * PRIME + ($encNotiActId == null ? 43 : $encNotiActId.hashCode());
            Object $signedAction = this.getSignedAction();
            result = result * PRIME + ($signedAction == null ? 43 : $signedAction.hashCode());
            Object $encAmount1 = this.getEncAmount1();
            result = result * PRIME + ($encAmount1 == null ? 43 : $encAmount1.hashCode());
            Object $encAmount2 = this.getEncAmount2();
            result = result * PRIME + ($encAmount2 == null ? 43 : $encAmount2.hashCode());
            return result;
        }

        public String getEncNotiActId() {
            return this.encNotiActId;
        }

        public String getSignedAction() {
            return this.signedAction;
        }

        public String getEncAmount1() {
            return this.encAmount1;
        }

        public String getEncAmount2() {
            return this.encAmount2;
        }
    }
}
