/*
 * Payment summary data held as strings, with bank account and credit card lists; Lombok @Data
 * generates accessors, equals, hashCode and toString, and Serializable allows Java serialization.
 */
package com.calrovel.android.vapp.models;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CalrovelPayment implements Serializable {

    private String calrovelDiscount;
    private String totalTxAmount;
    private String vMerchantName;
    private String vMemberShippingAddress;
    private String vMemberBalance;
    private List<BankAccount> bankAccountList;
    private List<CreditCard> creditCardList;

}
