/*
 * Shows one payment transaction that arrives as a parcelable "transaction" extra. settingField
 * looks up every view and attaches an empty item adapter. fillField then copies the transaction's
 * values into those views and chooses which payment-source rows to show. Tapping the
 * purchase-detail label toggles the item list.
 */
package com.calrovel.android.vapp.ui.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.adapters.PaymentTransactionAdapter;
import com.calrovel.android.vapp.models.PaymentItem;
import com.calrovel.android.vapp.models.PaymentTransaction;
import com.calrovel.android.vapp.ui.CalrovelSecondaryActivity;

import java.util.ArrayList;

public class PaymentDetailActivity extends CalrovelSecondaryActivity implements View.OnClickListener {
    private static final String TAG = "PaymentDetailActivity";

    private TextView stype;
    private TextView name;
    private TextView subType;

    private TextView addressLine1;
    private TextView addressLine2;
    private TextView infoAddress;

    private LinearLayout contentPayWith;

    private TextView calrovelIssuerName;
    private TextView bankIssuerName;
    private TextView statusDescription;

    private TextView customerServicePhone;
    private TextView customerServiceEmail;

    private TextView txId;

    private TextView lblPurchaseDetail;
    private RecyclerView recyclerViewItemsTransaction;
    private PaymentTransactionAdapter paymentTransactionAdapter;

    private TextView gross;
    private TextView lblDiscount;
    private TextView discount;
    private TextView tax;
    private TextView shipping;
    private TextView amount;

    private ArrayList<PaymentItem> paymentTransactionList;

    public PaymentDetailActivity() {
        super(R.layout.activity_payment_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before fillField, which writes to every view field assigned here.
        settingField();

        // With no extras the screen keeps the layout's default texts and an empty item list.
        if (getIntent().getExtras() != null) {
            PaymentTransaction paymentTransaction;

            paymentTransaction = getIntent().getExtras().getParcelable("transaction");
            fillField(paymentTransaction);
        }
    }

    public void settingField() {

        recyclerViewItemsTransaction = findViewById(R.id.recycler_items_detail);
        // The adapter starts with an empty list; fillField later supplies the transaction's items
        // through setData.
        paymentTransactionList = new ArrayList<>();
        paymentTransactionAdapter = new PaymentTransactionAdapter(this, paymentTransactionList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerViewItemsTransaction.setLayoutManager(mLayoutManager);
        recyclerViewItemsTransaction.setAdapter(paymentTransactionAdapter);

        stype = findViewById(R.id.stype);
        name = findViewById(R.id.name);
        subType = findViewById(R.id.sub_type);

        addressLine1 = findViewById(R.id.address_line_1);
        addressLine2 = findViewById(R.id.address_line_2);

        infoAddress = findViewById(R.id.info_address);

        contentPayWith = findViewById(R.id.content_pay_with);

        calrovelIssuerName = findViewById(R.id.calrovel_issuer_name);
        bankIssuerName = findViewById(R.id.bank_issuer_name);

        statusDescription = findViewById(R.id.status_description);

        customerServicePhone = findViewById(R.id.customer_service_phone);
        customerServiceEmail = findViewById(R.id.customer_service_email);

        txId = findViewById(R.id.tx_id);

        lblPurchaseDetail = findViewById(R.id.lbl_purchase_detail);

        gross = findViewById(R.id.gross);
        lblDiscount = findViewById(R.id.lbl_discount);
        discount = findViewById(R.id.discount);
        tax = findViewById(R.id.tax);
        shipping = findViewById(R.id.shipping);
        amount = findViewById(R.id.amount);

        // The label is the only view wired to onClick, which is what makes the item list
        // collapsible.
        lblPurchaseDetail.setOnClickListener(this);
    }

    public void fillField(PaymentTransaction paymentTransaction) {
        setTitleActivity(paymentTransaction.getOtype());

        stype.setText(paymentTransaction.getStype());
        name.setText(paymentTransaction.getName());

        subType.setText(paymentTransaction.getTxDescription());

        addressLine1.setText(paymentTransaction.getAddressLine1());
        // getAddressLine2 must not be null here; an empty second line hides its row instead of
        // leaving a blank gap.
        if (!paymentTransaction.getAddressLine2().isEmpty()) {
            addressLine2.setText(paymentTransaction.getAddressLine2());
        } else {
            addressLine2.setVisibility(View.GONE);
        }

        // Joins the address parts with a comma and a space, giving a line of the form "<city>,
        // <state> <zip>".
        infoAddress.setText(paymentTransaction.getCity() + ", " + paymentTransaction.getState() + " " + paymentTransaction.getZipCode());

        // A "REPUDIATED" status hides the whole pay-with block, so no issuer row is filled in.
        if (paymentTransaction.getStatusDescription().equals("REPUDIATED")) {
            contentPayWith.setVisibility(View.GONE);
        } else {
            // Type id 16 fills only the balance row, 17 or 18 fill only the bank row, and any
            // other id fills both with their amounts.
            switch (paymentTransaction.getVtxTypeId()) {
                case 16: {
                    calrovelIssuerName.setVisibility(View.VISIBLE);
                    calrovelIssuerName.setText("Calrovel Balance");
                    break;
                }
                case 17:
                case 18: {
                    bankIssuerName.setVisibility(View.VISIBLE);
                    // A null masked number becomes an empty string, leaving the issuer name
                    // followed by a trailing space.
                    bankIssuerName.setText(paymentTransaction.getBankIssuerName()+ " " + ((paymentTransaction.getBankInstrumentMaskedNumber() != null) ? paymentTransaction.getBankInstrumentMaskedNumber() : ""));
                    break;
                }
                default: {
                    calrovelIssuerName.setVisibility(View.VISIBLE);
                    calrovelIssuerName.setText("Calrovel Balance (" + paymentTransaction.getVbalanceAmount() + ")");

                    bankIssuerName.setVisibility(View.VISIBLE);
                    // Amounts go in parentheses, e.g. a balance of "5.00" shows "Calrovel Balance
                    // (5.00)"; getBankIssuerAmount must be non-null because it is trimmed.
                    bankIssuerName.setText(paymentTransaction.getBankIssuerName()+ " " + ((paymentTransaction.getBankInstrumentMaskedNumber() != null) ? paymentTransaction.getBankInstrumentMaskedNumber() : "") + " (" + paymentTransaction.getBankIssuerAmount().trim() + ")");
                    break;
                }
            }
        }

        statusDescription.setText(paymentTransaction.getStatusDescription());

        customerServicePhone.setText(paymentTransaction.getCustomerServicePhone());
        customerServiceEmail.setText(paymentTransaction.getCustomerServiceEmail());

        txId.setText(paymentTransaction.getTxId());

        gross.setText(paymentTransaction.getGross());

        // A discount percentage of 10 gives the label "Calrovel Discount (10%)".
        lblDiscount.setText("Calrovel Discount " + "(" + paymentTransaction.getDiscountPercentage() + "%)");
        discount.setText(paymentTransaction.getDiscount());
        tax.setText(paymentTransaction.getTax());
        shipping.setText(paymentTransaction.getShipping());

        amount.setText(paymentTransaction.getAmount());

        // Replaces the adapter's data with the transaction's own item list.
        paymentTransactionAdapter.setData(paymentTransaction.getItems());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lbl_purchase_detail: {
                // Flips the list between GONE and VISIBLE on each tap; any other state, such as
                // INVISIBLE, is treated as shown and becomes GONE.
                if (recyclerViewItemsTransaction.getVisibility() == View.GONE) {
                    recyclerViewItemsTransaction.setVisibility(View.VISIBLE);
                } else {
                    recyclerViewItemsTransaction.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
