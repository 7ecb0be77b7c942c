/*
 * Shows one bank account transaction on a detail screen. The activity passes its layout id to the
 * superclass and binds its text views in onCreate. It then asks the injected presenter to read the
 * transaction from the launching intent. The presenter hands the transaction back through
 * fillField, which sets the title from otype and copies the other fields into the views.
 */
package com.calrovel.android.vapp.ui.detail.bacctx;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.models.Transaction;
import com.calrovel.android.vapp.ui.CalrovelSecondaryActivity;

import javax.inject.Inject;

import lombok.Getter;

public class BankAccountTransactionDetailActivity extends CalrovelSecondaryActivity implements BankAccountTransactionDetailView {

    @Getter @SuppressWarnings("all") @Inject
    protected BankAccountTransactionDetailPresenter presenter;
    @BindView(R.id.stype) protected TextView stype;
    @BindView(R.id.name) protected TextView name;
    @BindView(R.id.status_description) protected TextView statusDescription;
    @BindView(R.id.tx_id) protected TextView txId;
    @BindView(R.id.gross) protected TextView gross;
    @BindView(R.id.fee) protected TextView fee;
    @BindView(R.id.amount) protected TextView amount;

    public BankAccountTransactionDetailActivity() {
        super(R.layout.activity_detail_bank_account_transaction);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the presenter call, because fillField writes into these fields
        // and they stay unset until they are bound.
        ButterKnife.bind(this);
        presenter.onReceivedData();
    }

    @Override
    public void fillField(Transaction transaction) {
        setTitleActivity(transaction.getOtype());
        stype.setText(transaction.getStype());
        // The name and the masked instrument number share one view: "Savings" and "****1234" show
        // as "Savings ****1234", and a null part prints as "null".
        name.setText(transaction.getName() + " " + transaction.getBankInstrumentMaskedNumber());
        statusDescription.setText(transaction.getStatusDescription());
        txId.setText(transaction.getTxId());
        gross.setText(transaction.getGross());
        fee.setText(transaction.getFee());
        amount.setText(transaction.getAmount());
    }
}
