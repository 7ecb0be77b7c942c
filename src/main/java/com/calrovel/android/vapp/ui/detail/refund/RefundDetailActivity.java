/*
 * Shows a single refund transaction on a detail screen. On creation the activity binds its views
 * through ButterKnife and then asks the injected RefundDetailPresenter to read the transaction
 * from the launching intent. The presenter calls back into fillField, which copies each value into
 * a TextView and hides the invoice and note rows when they have no text. Both the presenter field
 * and the bound views must be set before onCreate reaches the presenter call.
 */
package com.calrovel.android.vapp.ui.detail.refund;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.models.RefundTransaction;
import com.calrovel.android.vapp.ui.CalrovelSecondaryActivity;

import javax.inject.Inject;

public class RefundDetailActivity extends CalrovelSecondaryActivity implements RefundDetailView {

    @BindView(R.id.stype)
    protected TextView stype;

    @BindView(R.id.name)
    protected TextView name;

    @BindView(R.id.tx_description)
    protected TextView txDescription;

    @BindView(R.id.customer_service_phone)
    protected TextView customerServicePhone;

    @BindView(R.id.customer_service_email)
    protected TextView customerServiceEmail;

    @BindView(R.id.lbl_invoice_number)
    protected TextView lblInvoiceNumber;

    @BindView(R.id.invoice_number)
    protected TextView invoiceNumber;

    @BindView(R.id.lbl_note)
    protected TextView lblNote;

    @BindView(R.id.refund_note)
    protected TextView refundNote;

    @BindView(R.id.status_description)
    protected TextView statusDescription;

    @BindView(R.id.transaction_id)
    protected TextView transactionId;

    @BindView(R.id.refunded_transaction_id)
    protected TextView refundedTransactionId;

    @BindView(R.id.original_payment)
    protected TextView originalPayment;

    @BindView(R.id.amount_refunded)
    protected TextView amount;

    @Inject
    protected RefundDetailPresenter presenter;

    public RefundDetailPresenter getPresenter() {
        return presenter;
    }

    /**
     * The superclass receives the layout resource for this screen, so every view id bound in this
     * class must exist in that layout.
     */
    public RefundDetailActivity() {
        super(R.layout.content_refund_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the presenter call, because fillField writes straight to these
        // TextView fields, which stay null until ButterKnife assigns them.
        ButterKnife.bind(this);
        // Requires presenter to be injected already; it is not null-checked here.
        presenter.onReceivedData();
    }

    @Override
    public void fillField(RefundTransaction refundTransaction) {
        setTitleActivity(refundTransaction.getOtype());
        stype.setText(refundTransaction.getStype());
        name.setText(refundTransaction.getName());
        txDescription.setText(refundTransaction.getTxDescription());
        customerServicePhone.setText(refundTransaction.getCustomerServicePhone());
        customerServiceEmail.setText(refundTransaction.getCustomerServiceEmail());
        // Null and empty invoice numbers are treated alike: both hide the label and the value
        // together, so a label is never shown without its value.
        if (refundTransaction.getInvoiceNumber() != null && !refundTransaction.getInvoiceNumber().isEmpty()) {
            lblInvoiceNumber.setVisibility(View.VISIBLE);
            invoiceNumber.setVisibility(View.VISIBLE);
            invoiceNumber.setText(refundTransaction.getInvoiceNumber());
        } else {
            lblInvoiceNumber.setVisibility(View.GONE);
            invoiceNumber.setVisibility(View.GONE);
        }
        // Same rule as the invoice row: a note of "" or null hides both lblNote and refundNote,
        // and any non-empty note shows both.
        if (refundTransaction.getNote() != null && !refundTransaction.getNote().isEmpty()) {
            lblNote.setVisibility(View.VISIBLE);
            refundNote.setVisibility(View.VISIBLE);
            refundNote.setText(refundTransaction.getNote());
        } else {
            lblNote.setVisibility(View.GONE);
            refundNote.setVisibility(View.GONE);
        }
        statusDescription.setText(refundTransaction.getStatusDescription());
        transactionId.setText(refundTransaction.getTxId());
        refundedTransactionId.setText(refundTransaction.getRefundedTxUuid());
        originalPayment.setText(refundTransaction.getOriginalPayment());
        amount.setText(refundTransaction.getAmount());

    }
}
