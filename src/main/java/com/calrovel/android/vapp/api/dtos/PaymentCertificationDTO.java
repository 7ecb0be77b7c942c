/*
 * Groups the payload types for one payment-certification exchange. Request carries three string
 * fields to send, and Response nests the merchant, the member (shipping address, balance, pay
 * methods) and links. Lombok's @Data generates accessors, equals, hashCode and toString for each
 * nested class.
 */
package com.calrovel.android.vapp.api.dtos;

import com.calrovel.android.vapp.models.Paymethods;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

public class PaymentCertificationDTO {
    @Data
    public static class VMember implements Serializable {
        private String shippingAddress;
        private int shippingAddressID;
        private String calrovelBalance;
        private Paymethods paymethods;

    }

    @Data
    public static class Response implements Serializable {
        private String calrovelDiscount;
        private String totalTxAmount;
        private VMerchant vMerchant;
        private VMember vMember;
        private List<CalrovelLink> links;

    }

    /**
     * Unlike the other nested classes here, Request does not implement Serializable.
     */
    @Data
    public static class Request {
        private String encAnswer;
        private String encNotiActId;
        private String signedAction;
    }

    @Data
    public static class VMerchant implements Serializable {
        String name;
    }
}
