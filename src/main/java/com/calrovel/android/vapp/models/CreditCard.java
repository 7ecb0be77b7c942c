/*
 * Serializable card record whose accessors, equality and toString come from Lombok's @Data.
 */
package com.calrovel.android.vapp.models;

import java.io.Serializable;

import lombok.Data;

@Data
public class CreditCard implements Serializable {

    private String issuer;
    private String cardNumber;
    private Long creditCardId;

    private boolean rowActive;

}
