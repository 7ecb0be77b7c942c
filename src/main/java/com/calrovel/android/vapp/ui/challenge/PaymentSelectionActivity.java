/*
 * Lets the member pay a pending purchase from their account balance, from one bank account or
 * credit card, or from both, and then sends a signed confirmation to the server. onCreate reads
 * the notification id, payment UUID and CalrovelPayment from the launching intent, fills the
 * summary labels and builds two lists. The click listeners of both lists share a single exclusive
 * selection held in checkedBankInstrument. The balance switch sets useCalrovelBalance and, when
 * the balance covers the total, detaches those listeners. sendPayment checks the choice, encrypts
 * a payment string and posts it; success marks the notification processed and opens the overview.
 */
package com.calrovel.android.vapp.ui.challenge;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.adapters.BankAccountAdapter;
import com.calrovel.android.vapp.adapters.CreditCardAdapter;
import com.calrovel.android.vapp.api.CalrovelApiCallback;
import com.calrovel.android.vapp.api.dtos.ConfirmPurchaseDTO;
import com.calrovel.android.vapp.bd.CalrovelNotification;
import com.calrovel.android.vapp.listeners.OnItemClickListener;
import com.calrovel.android.vapp.models.BankAccount;
import com.calrovel.android.vapp.models.CreditCard;
import com.calrovel.android.vapp.models.CalrovelPayment;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;
import com.calrovel.android.vapp.ui.OverviewActivity;
import com.calrovel.android.vapp.utils.AlertNotification;
import com.calrovel.android.vapp.utils.Utilities;

import java.util.ArrayList;

import retrofit2.Response;

public class PaymentSelectionActivity extends AbstractCalrovelActivity implements View.OnClickListener {

    private CreditCardAdapter creditCardAdapter;

    private BankAccountAdapter bankAccountAdapter;

    /**
     * Local database id of the notification that opened this screen; 0 when the intent carries no
     * such extra. It is marked processed once the payment succeeds.
     */
    private long idNotification;

    /**
     * Purchase details from the intent: merchant, amounts, balance and the lists of bank accounts
     * and credit cards. The money fields are strings that are parsed after stripping "$" and ",".
     */
    private CalrovelPayment calrovelPayment;

    /**
     * Used to get the ID of the selected Bank instrument which will be sent to
     * process the payment
     */
    private long checkedBankInstrument;

    /**
     * Written by both list listeners in turn: true when the click just selected a row, false when
     * it cleared the selected one.
     */
    boolean rowUpdate = false;

    /**
     * Mirrors the balance switch; when true, sendPayment sends the whole parsed balance as the
     * amount taken from the balance.
     */
    private boolean useCalrovelBalance;

    /**
     * Row data shared by the bank-account listener, disableInstrumentBank and the adapter built in
     * onCreate; each item's rowActive flag marks the selected row.
     */
    private ArrayList<BankAccount> bankAccounts = new ArrayList<>();

    private ArrayList<CreditCard> creditCards = new ArrayList<>();

    /**
     * Kept in fields so disableInstrumentBank(false) can attach these listeners again after the
     * switch detached them.
     */
    OnItemClickListener onItemClickListenerBankAccounts;

    OnItemClickListener onItemClickListenerCreditCards;

    /**
     * Payment identifier read from the "content" extra; it is the first field of the signed
     * payment string and is also sent encrypted on its own.
     */
    private String vPaymentUUID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payment_selection);

        //Recover Id Notification from the intent
        idNotification = getIntent().getLongExtra("idNotification", 0);
        //Recover Notification content from the intent
        vPaymentUUID = getIntent().getStringExtra("content");

        calrovelPayment = (CalrovelPayment) getIntent().getSerializableExtra("calrovelPayment");

        // Needs the layout set just above, because it looks up the labels and the switch by id and
        // appends to their text.
        setupPaymentDetails();

        LinearLayoutManager mLayoutManagerBankAccount = new LinearLayoutManager(getApplicationContext());

        RecyclerView recyclerBankAccount = findViewById(R.id.recycler_items_bank_account);

        recyclerBankAccount.setLayoutManager(mLayoutManagerBankAccount);

        recyclerBankAccount.setItemAnimator(new DefaultItemAnimator());

        recyclerBankAccount.setNestedScrollingEnabled(false);

        bankAccountAdapter = new BankAccountAdapter(this, bankAccounts);

        recyclerBankAccount.setAdapter(bankAccountAdapter);

        // The list is filled only after the adapter is attached; the notifyDataSetChanged call
        // further down asks the adapter to redraw with the loaded rows.
        bankAccounts.addAll(calrovelPayment.getBankAccountList());

        // Selection spans both lists, so at most one bank account or credit card is active.
        // Example: clicking bank row 1 with id 42 clears every row, activates row 1 and sets
        // checkedBankInstrument to 42; clicking it again deactivates it and sets 0.
        onItemClickListenerBankAccounts = new OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {

                if (bankAccounts.get(position).isRowActive()) {
                    bankAccounts.get(position).setRowActive(false);
                    rowUpdate = false;
                } else {
                    for (BankAccount bankAccount : bankAccounts) {
                        bankAccount.setRowActive(false);
                    }
                    for (CreditCard creditCard : creditCards) {
                        creditCard.setRowActive(false);
                    }
                    bankAccounts.get(position).setRowActive(true);
                    rowUpdate = true;
                }

                // Both adapters are refreshed because selecting a row here may have cleared a
                // credit card row. creditCardAdapter is assigned later in onCreate, but this code
                // only runs on a click, after onCreate has finished.
                bankAccountAdapter.notifyDataSetChanged();
                creditCardAdapter.notifyDataSetChanged();

                if (rowUpdate) {
                    checkedBankInstrument = bankAccounts.get(position).getBankAccountId();
                } else {
                    checkedBankInstrument = 0;
                }
            }
        };

        bankAccountAdapter.setItemClickListener(onItemClickListenerBankAccounts);

        bankAccountAdapter.notifyDataSetChanged();

        LinearLayoutManager mLayoutManagerCreditCard = new LinearLayoutManager(getApplicationContext());

        RecyclerView recyclerCreditCard = findViewById(R.id.recycler_items_credit_card);

        recyclerCreditCard.setLayoutManager(mLayoutManagerCreditCard);

        recyclerCreditCard.setItemAnimator(new DefaultItemAnimator());

        recyclerCreditCard.setNestedScrollingEnabled(false);

        creditCardAdapter = new CreditCardAdapter(this, creditCards);

        recyclerCreditCard.setAdapter(creditCardAdapter);

        creditCards.addAll(calrovelPayment.getCreditCardList());

        // Mirror image of the bank listener: the chosen card's id goes into the same
        // checkedBankInstrument field, so only one id of either kind is ever sent.
        onItemClickListenerCreditCards = new OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {

                if (creditCards.get(position).isRowActive()) {
                    creditCards.get(position).setRowActive(false);
                    rowUpdate = false;
                } else {
                    for (BankAccount bankAccount : bankAccounts) {
                        bankAccount.setRowActive(false);
                    }
                    for (CreditCard creditCard : creditCards) {
                        creditCard.setRowActive(false);
                    }
                    creditCards.get(position).setRowActive(true);
                    rowUpdate = true;
                }

                bankAccountAdapter.notifyDataSetChanged();
                creditCardAdapter.notifyDataSetChanged();

                if (rowUpdate) {
                    checkedBankInstrument = creditCards.get(position).getCreditCardId();
                } else {
                    checkedBankInstrument = 0;
                }
            }
        };

        creditCardAdapter.setItemClickListener(onItemClickListenerCreditCards);

        creditCardAdapter.notifyDataSetChanged();

    }


    /**
     * Each label keeps its layout text as a prefix and gets the value appended after a space, so
     * running this twice would repeat the value.
     */
    private void setupPaymentDetails() {

        //Set text fields
        if (calrovelPayment != null) {

            TextView seller = findViewById(R.id.seller_payment);
            seller.setText(seller.getText() + " " + calrovelPayment.getVMerchantName());

            TextView calrovelDiscount = findViewById(R.id.calrovel_discount_payment);
            calrovelDiscount.setText(calrovelDiscount.getText() + " " + calrovelPayment.getCalrovelDiscount());

            TextView totalAmount = findViewById(R.id.total_amount_payment);
            totalAmount.setText(totalAmount.getText() + " " + calrovelPayment.getTotalTxAmount());

            TextView shippingAddress = findViewById(R.id.shipping_address_payment);
            shippingAddress.setText(shippingAddress.getText() + " " + calrovelPayment.getVMemberShippingAddress());

            TextView calrovelBalance = findViewById(R.id.label_calrovel_balance);

            String textBalance = String.format(getResources().getString(R.string.lbl_payment_calrovel_balance), calrovelPayment.getVMemberBalance());
            calrovelBalance.setText(textBalance);
        }

        final TextView lblSelectInstrumentBank = findViewById(R.id.lbl_select_instrument_bank);

        final SwitchCompat switchCalrovelBalance = findViewById(R.id.pay_calrovel_balance);

        // The balance string is parsed by removing "$" and ","; for example "$1,250.50" becomes
        // 1250.5. This runs even outside the null check above.
        Double memberBalance = Double.parseDouble(calrovelPayment.getVMemberBalance().replace("$", "").replace(",", ""));

        // With a zero balance the switch is disabled, so useCalrovelBalance stays false.
        if (memberBalance.equals(0.0)) {

            switchCalrovelBalance.setEnabled(false);

        }

        switchCalrovelBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                           @Override
                                                           public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                                               if (isChecked) {

                                                                   useCalrovelBalance = true;

                                                                   // Example: a balance of "$100.00" against a total of
                                                                   // "$80.00" compares 100.0 >= 80.0, so the lists are
                                                                   // locked and the selection is cleared. With a
                                                                   // balance of "$50.00" the lists stay usable and the
                                                                   // label asks for an instrument to cover the rest.
                                                                   if (Double.parseDouble(calrovelPayment.getVMemberBalance().replace("$", "").replace(",", "")) >=
                                                                           Double.parseDouble(calrovelPayment.getTotalTxAmount().replace("$", "").replace(",", ""))) {

                                                                       disableInstrumentBank(true);

                                                                   } else {

                                                                       lblSelectInstrumentBank.setVisibility(View.VISIBLE);

                                                                   }

                                                               } else {

                                                                   // Turning the switch off gives the list listeners
                                                                   // back but leaves rows unselected, because
                                                                   // disableInstrumentBank(true) cleared them earlier.
                                                                   useCalrovelBalance = false;

                                                                   disableInstrumentBank(false);

                                                                   lblSelectInstrumentBank.setVisibility(View.GONE);
                                                               }
                                                           }
                                                       }
        );

        Button btnSendPaymentSelection = findViewById(R.id.button_sign_send_payment);
        btnSendPaymentSelection.setOnClickListener(this);

    }

    /**
     * true removes both list listeners, deactivates every row and resets checkedBankInstrument to
     * 0, so rows can neither be selected nor stay selected. false only puts back the listeners
     * stored in the fields.
     */
    public void disableInstrumentBank(boolean disabled) {

        if (disabled) {

            bankAccountAdapter.setItemClickListener(null);
            creditCardAdapter.setItemClickListener(null);

            for (BankAccount bankAccount : bankAccounts) {
                bankAccount.setRowActive(false);
            }
            for (CreditCard creditCard : creditCards) {
                creditCard.setRowActive(false);
            }

            bankAccountAdapter.notifyDataSetChanged();
            creditCardAdapter.notifyDataSetChanged();
            checkedBankInstrument = 0;
        } else {

            bankAccountAdapter.setItemClickListener(onItemClickListenerBankAccounts);
            creditCardAdapter.setItemClickListener(onItemClickListenerCreditCards);
        }


    }

    /**
     * The only view registered here is the send button; any other id is ignored.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.button_sign_send_payment:
                sendPayment();
                break;
            default:
                break;

        }
    }


    /**
     * Action after finishing the payment successfully
     */
    private void processNotification(Dialog successDialog) {
        // Order matters: the dialog is closed, the notification is marked processed locally and
        // removed from the status bar, the overview opens, and this activity finishes so Back does
        // not return to a completed payment.
        successDialog.cancel();
        // Marks the notification as processed in the local device
        vNotificationDao.markNotificationAsProcessed(idNotification);

        // Closes the notification on the device's status bar
        NotificationManager notificationManager = (NotificationManager) getSystemService
                (Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(CalrovelNotification.ONLINE_PAYMENT_CONFIRMATION);

        //Go to Overview
        Intent resultIntent = new Intent(getApplicationContext(), OverviewActivity.class);
        startActivity(resultIntent);

        finish();
    }


    /**
     * Example: switch off and no row selected gives 0 and 0, so only the error dialog is shown and
     * nothing is sent. With the switch on and a parsed balance of 100.0, the request goes out even
     * when no row is selected.
     */
    public void sendPayment() {

        //get payment calrovel balance
        double calrovelBalanceUsed = 0;

        if (useCalrovelBalance) {
            calrovelBalanceUsed = Double.parseDouble(calrovelPayment.getVMemberBalance().replace("$", "").replace(",", ""));
        }

        //either the balance or a bank instrument must be used
        if (calrovelBalanceUsed <= 0 && checkedBankInstrument <= 0) {

            AlertNotification alertNotification = new AlertNotification(PaymentSelectionActivity.this,
                    R.string.error_payment_method_not_selected,
                    AlertNotification.TypeDialog.ERROR);
            alertNotification.showDialog();


        } else {
            // Get user payment signature
            double purchaseNetAmount = Double.parseDouble(calrovelPayment.getTotalTxAmount().replace("$", "").replace(",", ""));
            long shippingAddressID = 0;
            // Colon-separated fields in a fixed order: UUID, total, shipping address id (always 0
            // here), balance used, instrument id, access token. For example "u1:80.0:0:100.0:0:"
            // followed by the token, since Java prints doubles with a trailing ".0".
            String paymentObject = vPaymentUUID + ":" +
                    purchaseNetAmount + ":" +
                    shippingAddressID + ":" +
                    calrovelBalanceUsed + ":" +
                    checkedBankInstrument + ":" +
                    getAccessToken();

            // The signed string is encrypted a second time with the auth-com key before it goes
            // into the request, and the UUID is sent encrypted under that key as well.
            String signedAction = securityComponent.encryptSignedAction(paymentObject.getBytes());

            // Build dto
            ConfirmPurchaseDTO.Request request = new ConfirmPurchaseDTO.Request();
            request.setSignedAction(securityComponent.cipherValueWithAuthComKey(signedAction));
            request.setEncNotiActId(securityComponent.cipherValueWithAuthComKey(String.valueOf(vPaymentUUID)));

            // Use VAPI to send request
            calrovelApi.getTransactionApiClient()
                    .confirmPurchase(getAccessToken(), request)
                    .enqueue(new CalrovelApiCallback<ConfirmPurchaseDTO.Response>(this, null, true) {
                        @Override
                        public void onSuccess(Response<ConfirmPurchaseDTO.Response> response) {
                            // A server reply can still report failure. Only a successful body gets
                            // the success dialog whose cancel button runs processNotification; a
                            // failure shows the server's message and returns to the overview
                            // without marking the notification.
                            if (response.body().isSuccess()) {
                                final AlertNotification alertNotification = new AlertNotification(PaymentSelectionActivity.this,
                                        R.string.message_success_processed_payment,
                                        AlertNotification.TypeDialog.SUCCESS);
                                View.OnClickListener onClickListener = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        processNotification(alertNotification.getDialog());
                                    }
                                };
                                alertNotification.setOnClickListenerCancelButton(onClickListener);
                                alertNotification.showDialog();

                            } else {

                                AlertNotification alertNotification = new AlertNotification(PaymentSelectionActivity.this,
                                        response.body().getMessage(),
                                        AlertNotification.TypeDialog.ERROR);
                                View.OnClickListener onClickListener = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Utilities.goToOverview(PaymentSelectionActivity.this);
                                    }
                                };
                                alertNotification.setOnClickListenerCancelButton(onClickListener);
                                alertNotification.showDialog();
                            }
                        }

                        @Override
                        public void onError(Response<ConfirmPurchaseDTO.Response> response) {
                            AlertNotification alertNotification =
                                    new AlertNotification(PaymentSelectionActivity.this, response.message(),
                                            AlertNotification.TypeDialog.ERROR);
                            View.OnClickListener onClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Utilities.goToOverview(PaymentSelectionActivity.this);
                                }
                            };
                            alertNotification.setOnClickListenerCancelButton(onClickListener);
                            alertNotification.showDialog();
                        }
                    });
        }
    }

}
