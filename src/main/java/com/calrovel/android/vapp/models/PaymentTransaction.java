/*
 * Extends Transaction with payment details such as line items, discount, tax, shipping, address
 * and contact fields, and makes it Parcelable so it can travel inside Android Parcels. Jackson
 * fills it from JSON through the no-arg constructor and Lombok setters. The private Parcel
 * constructor and writeToParcel flatten inherited and local fields as one fixed sequence, so the
 * two must list the same fields in the same order with matching types.
 */
package com.calrovel.android.vapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class PaymentTransaction extends Transaction implements Parcelable {

    /**
     * Jackson maps the JSON key "items" onto this list.
     */
    @JsonProperty("items")
    private ArrayList<PaymentItem> items;

    private String discountPercentage;
    private String discount;
    private String tax;
    private String shipping;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String zipCode;
    private String customerServicePhone;
    private String customerServiceEmail;
    private String buyerMemberEmail;
    private String bankIssuerAmount;
    private String isRefunded;
    private String vbalanceAmount;

    /**
     * Jackson needs this no-arg constructor, and declaring the Parcel constructor removes the
     * implicit default one.
     */
    public PaymentTransaction(){}

    /**
     * Android looks up this static CREATOR to rebuild instances; createFromParcel delegates to the
     * private Parcel constructor.
     */
    public static final Creator<PaymentTransaction> CREATOR = new Creator<PaymentTransaction>() {
        @Override
        public PaymentTransaction createFromParcel(Parcel source) {
            return new PaymentTransaction(source);
        }

        @Override
        public PaymentTransaction[] newArray(int size) {
            return new PaymentTransaction[size];
        }
    };

    /**
     * Reads values in exactly the order writeToParcel writes them; inserting or reordering a field
     * on one side only makes every later read take the wrong field's value.
     */
    private PaymentTransaction(Parcel in) {
        txId = in.readString();
        adsId = in.readString();
        // txTypeId goes through readLong and vtxTypeId through readInt, mirroring writeLong and
        // writeInt; mismatched widths shift all later reads.
        txTypeId = in.readLong();
        txType = in.readString();
        txSubType = in.readString();
        txDescription = in.readString();
        date = in.readString();
        name = in.readString();
        statusDescription = in.readString();
        amount = in.readString();
        gross = in.readString();
        fee = in.readString();
        from = in.readString();
        to = in.readString();
        bankIssuerName = in.readString();
        bankInstrumentMaskedNumber = in.readString();
        nameEmail = in.readString();
        // readList fills an existing list, so an empty one is created first; the PaymentItem class
        // loader lets it resolve the element class.
        items = new ArrayList<PaymentItem>();
        in.readList(items, PaymentItem.class.getClassLoader());
        discountPercentage = in.readString();
        discount = in.readString();
        tax = in.readString();
        shipping = in.readString();
        addressLine1 = in.readString();
        addressLine2 = in.readString();
        city = in.readString();
        state = in.readString();
        zipCode = in.readString();
        customerServicePhone = in.readString();
        customerServiceEmail = in.readString();
        buyerMemberEmail = in.readString();
        bankIssuerAmount = in.readString();
        // Local and inherited fields interleave from here on, as in writeToParcel; isRefunded
        // comes last, after transactionDateUTC.
        vbalanceAmount = in.readString();
        vtxTypeId = in.readInt();
        stype = in.readString();
        otype = in.readString();
        action = in.readString();
        email = in.readString();
        transactionDate = in.readString();
        transactionDateUTC = in.readDouble();
        isRefunded = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the flattened content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(txId);
        dest.writeString(adsId);
        dest.writeLong(txTypeId);
        dest.writeString(txType);
        dest.writeString(txSubType);
        dest.writeString(txDescription);
        dest.writeString(date);
        dest.writeString(name);
        dest.writeString(statusDescription);
        dest.writeString(amount);
        dest.writeString(gross);
        dest.writeString(fee);
        dest.writeString(from);
        dest.writeString(to);
        dest.writeString(bankIssuerName);
        dest.writeString(bankInstrumentMaskedNumber);
        dest.writeString(nameEmail);
        // writeList stores each element through Parcel's generic value writer, so PaymentItem must
        // be a type it supports, such as Parcelable or Serializable.
        dest.writeList(items);
        dest.writeString(discountPercentage);
        dest.writeString(discount);
        dest.writeString(tax);
        dest.writeString(shipping);
        dest.writeString(addressLine1);
        dest.writeString(addressLine2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zipCode);
        dest.writeString(customerServicePhone);
        dest.writeString(customerServiceEmail);
        dest.writeString(buyerMemberEmail);
        dest.writeString(bankIssuerAmount);
        dest.writeString(vbalanceAmount);
        dest.writeInt(vtxTypeId);
        dest.writeString(stype);
        dest.writeString(otype);
        dest.writeString(action);
        dest.writeString(email);
        dest.writeString(transactionDate);
        dest.writeDouble(transactionDateUTC);
        dest.writeString(isRefunded);
    }
}
