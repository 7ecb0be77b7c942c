/*
 * Serializable bank account record; Lombok's @Data generates its getters, setters, equals,
 * hashCode and toString.
 */
package com.calrovel.android.vapp.models;

import java.io.Serializable;

import lombok.Data;

@Data
public class BankAccount implements Serializable {

    private String bankName;

    private String accountNumber;

    private Long bankAccountId;

    private boolean rowActive;
}
