/*
 * Shows one Transaction, passed in the intent extras as a Serializable under the "transaction"
 * key. onCreate reads it, binds seven text views with ButterKnife, then fills each view from the
 * matching getter and sets the screen title from otype.
 */
package com.calrovel.android.vapp.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.models.Transaction;
import com.calrovel.android.vapp.ui.CalrovelSecondaryActivity;

public class VGiftTransactionDetailActivity extends CalrovelSecondaryActivity {

    @BindView(R.id.status_description)
    protected TextView statusDescription;
    @BindView(R.id.name)
    protected TextView name;
    @BindView(R.id.stype)
    protected TextView stype;
    @BindView(R.id.tx_id)
    protected TextView txId;
    @BindView(R.id.gross)
    protected TextView gross;
    @BindView(R.id.fee)
    protected TextView fee;
    @BindView(R.id.amount)
    protected TextView amount;

    public VGiftTransactionDetailActivity() {
        // The layout id is handed to the superclass constructor instead of being set in onCreate.
        super(R.layout.activity_detail_vgift_transaction);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Throws if the extras are missing; a missing transaction leaves null, which then fails in
        // fillField.
        Transaction transaction = (Transaction) intent.getExtras().getSerializable("transaction");
        // Binding must come before fillField, since the @BindView fields stay null until bound.
        ButterKnife.bind(this);
        fillField(transaction);

    }

    /**
     * Puts each transaction getter's value straight into its view, with no formatting or null
     * handling.
     */
    public void fillField(Transaction transaction) {
        setTitleActivity(transaction.getOtype());

        stype.setText(transaction.getStype());
        name.setText(transaction.getName());
        statusDescription.setText(transaction.getStatusDescription());
        txId.setText(transaction.getTxId());
        gross.setText(transaction.getGross());
        fee.setText(transaction.getFee());
        amount.setText(transaction.getAmount());
    }


}
