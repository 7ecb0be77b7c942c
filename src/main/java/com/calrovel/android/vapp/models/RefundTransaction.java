/*
 * Models a refund as a Transaction plus refund-specific text fields, and lets it travel between
 * Android components as a Parcelable. Lombok generates accessors, toString, equals and hashCode;
 * callSuper is false, so equality ignores every inherited Transaction field and two refunds that
 * differ only there compare equal. writeToParcel and the Parcel constructor must list the same
 * fields in the same order, and CREATOR rebuilds instances through that constructor.
 */
package com.calrovel.android.vapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class RefundTransaction extends Transaction implements Parcelable{

    //region Properties

    private String sourceOfFunds;
    private String refundedTxUuid;
    private String invoiceNumber;
    private String note;
    private String originalPayment;
    private String amountRefunded;
    private String customerServicePhone;
    private String customerServiceEmail;
    private String buyerMemberEmail;

    //endregion

    //region Constructor

    public RefundTransaction(){

    }

    /**
     * Reads values back in exactly the order writeToParcel writes them: inherited fields, then
     * refund fields, then stype, vtxTypeId and otype. Adding, removing or reordering one read
     * without the matching write shifts every later value into the wrong field.
     */
    protected RefundTransaction(Parcel in) {
        txId = in.readString();
        adsId = in.readString();
        // Read as a long to match writeLong; reading an int here would misalign every following
        // read.
        txTypeId = in.readLong();
        txType = in.readString();
        txSubType = in.readString();
        txDescription = in.readString();
        date = in.readString();
        transactionDate = in.readString();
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
        sourceOfFunds = in.readString();
        refundedTxUuid = in.readString();
        invoiceNumber = in.readString();
        note = in.readString();
        originalPayment = in.readString();
        amountRefunded = in.readString();
        customerServicePhone = in.readString();
        customerServiceEmail = in.readString();
        buyerMemberEmail = in.readString();
        stype = in.readString();
        // Read as an int to pair with writeInt in writeToParcel.
        vtxTypeId = in.readInt();
        otype = in.readString();
    }

    //endregion

    //region Parcelable

    @Override
    public int describeContents() {
        // Zero because only strings and numbers are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be written here and read back at the same position in the Parcel
        // constructor.
        dest.writeString(txId);
        dest.writeString(adsId);
        dest.writeLong(txTypeId);
        dest.writeString(txType);
        dest.writeString(txSubType);
        dest.writeString(txDescription);
        dest.writeString(date);
        dest.writeString(transactionDate);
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
        dest.writeString(sourceOfFunds);
        dest.writeString(refundedTxUuid);
        dest.writeString(invoiceNumber);
        dest.writeString(note);
        dest.writeString(originalPayment);
        dest.writeString(amountRefunded);
        dest.writeString(customerServicePhone);
        dest.writeString(customerServiceEmail);
        dest.writeString(buyerMemberEmail);
        dest.writeString(stype);
        dest.writeInt(vtxTypeId);
        dest.writeString(otype);
    }

    /**
     * Android finds this static field by name when unparcelling; newArray returns an array of the
     * given size whose slots are all null.
     */
    public static final Creator<RefundTransaction> CREATOR = new Creator<RefundTransaction>() {
        @Override
        public RefundTransaction createFromParcel(Parcel in) {
            return new RefundTransaction(in);
        }

        @Override
        public RefundTransaction[] newArray(int size) {
            return new RefundTransaction[size];
        }
    };

    //endregion
}
