/*
 * Shows a bank instrument certification transaction, with the issuer, the masked instrument number
 * and the description in separate views. onCreate binds the ten text views and then has the
 * injected presenter read the transaction from the intent. The presenter calls back fillField,
 * which sets the title from the transaction's otype and writes each other field into its own view.
 */
package com.calrovel.android.vapp.ui.detail.certification;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.models.Transaction;
import com.calrovel.android.vapp.ui.CalrovelSecondaryActivity;

import javax.inject.Inject;

import lombok.Getter;

public class BankInstrumentCertificationDetailActivity extends CalrovelSecondaryActivity implements BankInstrumentCertificationDetailView {

    @Getter @SuppressWarnings("all") @Inject
    protected BankInstrumentCertificationDetailPresenter presenter;
    @BindView(R.id.stype) protected TextView stype;
    @BindView(R.id.name) protected TextView name;
    @BindView(R.id.tx_description) protected TextView txDescription;
    @BindView(R.id.bank_issuer_name) protected TextView bankIssuerName;
    @BindView(R.id.bank_instrument_number) protected TextView bankInstrumentNumber;
    @BindView(R.id.status_description) protected TextView statusDescription;
    @BindView(R.id.tx_id) protected TextView txId;
    @BindView(R.id.gross) protected TextView gross;
    @BindView(R.id.fee) protected TextView fee;
    @BindView(R.id.amount) protected TextView amount;

    public BankInstrumentCertificationDetailActivity() {
        super(R.layout.activity_detail_bank_instrument_certification);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the presenter call, since fillField writes into these fields and they
        // stay null until they are bound.
        ButterKnife.bind(this);
        presenter.onReceivedData();
    }

    @Override
    public void fillField(Transaction transaction) {
        setTitleActivity(transaction.getOtype());
        stype.setText(transaction.getStype());
        // Unlike the bank account screen, the name stands alone here and the masked number goes
        // into its own view below.
        name.setText(transaction.getName());
        txDescription.setText(transaction.getTxDescription());
        bankIssuerName.setText(transaction.getBankIssuerName());
        bankInstrumentNumber.setText(transaction.getBankInstrumentMaskedNumber());
        statusDescription.setText(transaction.getStatusDescription());
        txId.setText(transaction.getTxId());
        gross.setText(transaction.getGross());
        fee.setText(transaction.getFee());
        amount.setText(transaction.getAmount());
    }

}
