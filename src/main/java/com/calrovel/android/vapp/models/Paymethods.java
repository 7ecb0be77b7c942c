/*
 * Holds lists of bank accounts and credit cards, with Lombok-generated accessors.
 */
package com.calrovel.android.vapp.models;

import java.util.ArrayList;

import lombok.Data;

@Data
public class Paymethods {

    ArrayList<BankAccount> bankAccounts;

    ArrayList<CreditCard> creditCards;
}
