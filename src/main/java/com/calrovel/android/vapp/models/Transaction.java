/*
 * Holds one transaction record with Lombok-generated accessors, and maps its vtxTypeId to a detail
 * screen. getDetailClassAsIntent stores the transaction in a Bundle under "transaction", picks an
 * activity class by type id (and for ids 11 and 12 also by status), and returns an Intent with
 * that bundle, or null when nothing matches.
 */
package com.calrovel.android.vapp.models;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calrovel.android.vapp.ui.confirmation.VGiftConfirmationActivity;
import com.calrovel.android.vapp.ui.detail.VGiftTransactionDetailActivity;
import com.calrovel.android.vapp.ui.detail.bacctx.BankAccountTransactionDetailActivity;
import com.calrovel.android.vapp.ui.detail.certification.BankInstrumentCertificationDetailActivity;
import com.calrovel.android.vapp.ui.detail.sendmoney.SendMoneyTransactionDetailActivity;

import java.io.Serializable;

import lombok.Data;

@Data
public class Transaction implements Serializable {

    protected String txId;
    protected String adsId;
    protected long txTypeId;
    protected String txType;
    protected String txSubType;
    protected String txDescription;
    protected String date;
    protected String action;
    protected String name;
    protected String email;
    protected String statusDescription;
    protected String amount;
    protected String gross;
    protected String fee;
    protected String from;
    protected String to;
    protected String bankIssuerName;
    protected String bankInstrumentMaskedNumber;
    protected int vtxTypeId;
    protected String stype;
    protected String otype;
    protected String nameEmail;
    protected String transactionDate;
    protected double transactionDateUTC;

    /**
     * Only type id 16 counts as a payment; no other field is checked.
     */
    public boolean isPayment() {
        return getVtxTypeId() == 16;
    }

    // Refund transaction types occupy the id range 20..24
    public boolean isRefund() {
        return getVtxTypeId() >= 20 && getVtxTypeId() <= 24;
    }

    /**
     * Yields null for any id other than 1, 2, 4, 5, 11, 12, 14 and 15, so the caller then gets no
     * Intent.
     */
    public Intent getDetailClassAsIntent(Activity activity) {

        Intent intent = null;
        Class intentClass = null;
        Bundle bundle = new Bundle();
        bundle.putSerializable("transaction", this);

        switch (getVtxTypeId()) {
            case 1:
            case 2:
                intentClass = BankAccountTransactionDetailActivity.class;
                break;

            case 4:
            case 5:
                intentClass = SendMoneyTransactionDetailActivity.class;
                break;

            case 11:
            case 12:

                // Example: id 11 with PENDING opens the confirmation screen, PROCESSED or REJECTED
                // opens the detail screen, and any other status leaves the class null; a null
                // status makes the string switch throw NullPointerException.
                switch (getStatusDescription()) {
                    case "PENDING":
                        intentClass = VGiftConfirmationActivity.class;
                        break;

                    case "PROCESSED":
                    case "REJECTED":
                        intentClass = VGiftTransactionDetailActivity.class;
                        break;

                }

                // The txId goes into the bundle even when no class was chosen, but it reaches an
                // Intent only when one was.
                bundle.putString("content", getTxId());
                break;

            case 14:
            case 15:
                intentClass = BankInstrumentCertificationDetailActivity.class;
                break;

            default:
        }

        // The bundle is attached only when a class was found; otherwise the initial null is
        // returned.
        if (null != intentClass) {
            intent = new Intent(activity, intentClass);
            intent.putExtras(bundle);
        }

        return intent;

    }

}
