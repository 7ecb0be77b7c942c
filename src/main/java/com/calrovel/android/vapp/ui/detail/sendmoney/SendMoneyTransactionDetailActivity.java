/*
 * Shows a single send-money transaction. After binding its views in onCreate, the activity has the
 * injected presenter read the Transaction from its intent. The presenter calls back fillField,
 * which fills the text fields and shows the paid-with block only for sent transactions.
 */
package com.calrovel.android.vapp.ui.detail.sendmoney;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.models.Transaction;
import com.calrovel.android.vapp.ui.CalrovelSecondaryActivity;

import javax.inject.Inject;

public class SendMoneyTransactionDetailActivity extends CalrovelSecondaryActivity implements SendMoneyTransactionDetailView {
    @BindView(R.id.sub_type)
    protected TextView subType;

    @BindView(R.id.lbl_pay_with)
    protected TextView lblPayWith;

    @BindView(R.id.content_paid_with)
    protected RelativeLayout contentPaidWith;

    @BindView(R.id.bank_issuer_name)
    protected TextView bankIssuerName;

    @BindView(R.id.bank_instrument_number)
    protected TextView bankInstrumentNumber;

    @BindView(R.id.stype)
    protected TextView stype;

    @BindView(R.id.name)
    protected TextView name;

    @BindView(R.id.status_description)
    protected TextView statusDescription;

    @BindView(R.id.tx_id)
    protected TextView txId;

    @BindView(R.id.gross)
    protected TextView gross;

    @BindView(R.id.fee)
    protected TextView fee;

    @BindView(R.id.amount)
    protected TextView amount;

    @Inject
    protected SendMoneyTransactionDetailPresenter presenter;

    public SendMoneyTransactionDetailPresenter getPresenter() {
        return presenter;
    }

    /**
     * Passes this screen's layout resource to the superclass; every id bound in this class must
     * exist in it.
     */
    public SendMoneyTransactionDetailActivity() {
        super(R.layout.activity_detail_send_money_transaction);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onReceivedData, because fillField writes to the bound fields, which are
        // null until then.
        ButterKnife.bind(this);
        presenter.onReceivedData();
    }

    @Override
    public void fillField(Transaction transaction) {
        setTitleActivity(transaction.getOtype());
        stype.setText(transaction.getStype());
        name.setText(transaction.getName());
        subType.setText(transaction.getTxSubType());
        // An exact, case-sensitive match on the stype text decides the branch: "Sent to" shows the
        // bank issuer and masked number, while any other value, such as "sent to", hides the whole
        // paid-with block. getStype() must not be null, since equals is called on it.
        if (transaction.getStype().equals("Sent to") ) {
            lblPayWith.setVisibility(View.VISIBLE);
            contentPaidWith.setVisibility(View.VISIBLE);
            bankIssuerName.setText(transaction.getBankIssuerName());
            bankInstrumentNumber.setText(transaction.getBankInstrumentMaskedNumber());
        } else {
            // The bank texts are not cleared on this branch; hiding the label and the container
            // keeps any earlier values out of sight.
            lblPayWith.setVisibility(View.GONE);
            contentPaidWith.setVisibility(View.GONE);
        }
        statusDescription.setText(transaction.getStatusDescription());
        txId.setText(transaction.getTxId());
        gross.setText(transaction.getGross());
        fee.setText(transaction.getFee());
        amount.setText(transaction.getAmount());
    }
}
