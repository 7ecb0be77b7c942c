/*
 * Collects a phone number and a country prefix, validates the number, obtains the needed
 * permissions, confirms the number with the user, and hands the assembled Phone to the presenter
 * for registration. The push-token receiver is created in onCreate and registered only between
 * onResume and onPause. The confirmation dialog opens right after the click when permissions are
 * already held, or from onRequestPermissionsResult once the last grant arrives. On a successful
 * server reply the presenter calls showValidationCodeView, which moves on to
 * ValidationCodeActivity.
 */
package com.calrovel.android.vapp.ui.registration.phonenumber;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.models.Phone;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;
import com.calrovel.android.vapp.ui.registration.validationcode.ValidationCodeActivity;
import com.calrovel.android.vapp.utils.AlertNotification;
import com.calrovel.android.vapp.utils.ValidationUtils;

import javax.inject.Inject;

/**
 * A {@link AbstractCalrovelActivity} subclass.
 * Use this to register a user phone number.
 */
public class PhoneRegistrationActivity extends AbstractCalrovelActivity implements View.OnClickListener,
        PhoneRegistrationView {

    /**
     * Assigned by PhoneRegistrationActivity_MembersInjector.injectPresenter; every lifecycle and
     * click method here dereferences it.
     */
    @Inject
    protected PhoneNumberRegistrationPresenter presenter;

    @BindView(R.id.input_verification_phone)
    protected EditText phoneNumberEditText;

    @BindView(R.id.phone_number_prefix)
    protected Spinner countryCodeSpinner;

    @BindView(R.id.bt_register_phone_continue)
    protected Button buttonContinue;


    /**
     * Set when the confirmation dialog opens and read by showValidationCodeView, so the success
     * path relies on the dialog having run first.
     */
    private Phone phoneData;

    public PhoneNumberRegistrationPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_phone_registration);

        // Bind the target views.
        ButterKnife.bind(this);

        // Set spinner with international codes.
        ArrayAdapter<CharSequence> mAdapterPhonePrefix = ArrayAdapter.createFromResource(this,
                R.array.international_codes, android.R.layout.simple_spinner_item);
        mAdapterPhonePrefix.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countryCodeSpinner.setAdapter(mAdapterPhonePrefix);

        // Set onClick button listener.
        buttonContinue.setOnClickListener(this);

        // Must run before onResume, because register reads the receiver this call creates.
        presenter.getFcmManager().initReceiver();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with unregister in onPause, so the token broadcast is caught only while this
        // screen is in the foreground.
        presenter.getFcmManager().register();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.getFcmManager().unregister();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Continue button.
            case R.id.bt_register_phone_continue:
                // Check if the phone number is valid.
                int validationPhone = ValidationUtils.isValidPhone(phoneNumberEditText.getText().toString().trim());

                // Show error type case.
                if (validationPhone != 0) {
                    // Zero means valid. Any other result code is handed to AlertNotification as it
                    // is, and the click stops here.
                    AlertNotification alertNotification = new AlertNotification(this, validationPhone, AlertNotification.TypeDialog.ERROR);
                    alertNotification.showDialog();
                    break;
                }

                // Runs on every valid click; when every permission is already held, the chain
                // finishes synchronously.
                presenter.getPermissionEvaluator().requestUserPermissions(this);

                // If a system dialog was opened instead, this is false and
                // onRequestPermissionsResult takes over.
                if (presenter.getPermissionEvaluator().permissionsHaveBeenGranted()) {
                    showConfirmPhoneNumberDialog();
                }

                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Every result goes to the evaluator first. It may open another request, in which case
        // this method runs again later.
        presenter.getPermissionEvaluator().processPermissionsRequest(requestCode, permissions, grantResults);

        if (presenter.getPermissionEvaluator().permissionsHaveBeenGranted()) {
            showConfirmPhoneNumberDialog();
        }
    }

    @Override
    public void showValidationCodeView() {

        // Create new bundle.
        Bundle bundle = new Bundle();
        // The spinner position and the number travel as separate extras, alongside the parcelable
        // Phone.
        bundle.putInt("positionCodeCountry", countryCodeSpinner.getSelectedItemPosition());
        bundle.putString("phoneNumber", phoneData.getPhoneNumber());
        bundle.putParcelable("phoneData", phoneData);

        // Build the intent.
        Intent mainIntent = new Intent().setClass(this, ValidationCodeActivity.class);
        mainIntent.putExtras(bundle);

        // Start the next activity and close the current one.
        this.startActivity(mainIntent);
        // Finishing removes this screen, so Back from the next screen does not return here.
        this.finish();

    }

    @Override
    public void showConfirmPhoneNumberDialog() {

        // Update User Phone.
        phoneData = updatePhoneData();

        // Build the confirmation dialog.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_phone_number_confirmation);

        // Set the message to the dialog.
        TextView dialogMessage = dialog.findViewById(R.id.message_dialog_phone);
        // Appends the full number to the text already set by the layout.
        dialogMessage.setText(dialogMessage.getText().toString() + "\n " + phoneData.getPhoneNumber());

        // Get the cancel button, and add the OnClick Listener
        Button cancelButton = dialog.findViewById(R.id.edit_dialog_phone_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss the dialog (close it).
                dialog.cancel();
            }
        });

        // Get the ok button, and add the OnClick Listener.
        Button okButton = dialog.findViewById(R.id.ok_dialog_phone_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Dismiss the dialog (close it).
                dialog.cancel();
                // The request is sent after the dialog closes; the reply comes back through the
                // presenter callback.
                presenter.registerPhoneNumber(phoneData);
            }
        });

        // Show the dialog.
        dialog.show();
        // With cancelable off, Back and outside touches cannot dismiss the dialog; only its two
        // buttons close it.
        dialog.setCancelable(false);
    }

    /**
     * Get the country code and phone.
     * @return Phone phone.
     */
    @NonNull
    private Phone updatePhoneData() {

        // Get phone number from editText.
        String phoneNumberFromUI = phoneNumberEditText.getText().toString().trim();

        // Get country code from spinner.
        String countryCodeNumber = countryCodeSpinner.getSelectedItem()
                .toString();

        // Build complete phone.
        String phoneNumber = countryCodeNumber + phoneNumberFromUI;

        // Drops a single leading zero. For example, prefix "34" with input "0612345678" gives
        // "34612345678", and input "612345678" gives the same. charAt(0) needs the trimmed input
        // to have at least one character.
        if (phoneNumberFromUI.charAt(0) == '0') {
            phoneNumber = countryCodeNumber + phoneNumberFromUI.substring(1, phoneNumberFromUI.length());
        }

        // Get device data and set the tokenFCM
        Phone phoneData = presenter.getPermissionEvaluator().getPhoneData(this);
        // With the real manager the token is null if no broadcast has arrived yet; with the mock
        // it is a new UUID on every call.
        phoneData.setFcmToken(presenter.getFcmManager().getToken());
        phoneData.setPhoneNumber(phoneNumber);
        // Ccpn holds only the prefix, separate from the full number set just above.
        phoneData.setCcpn(countryCodeNumber);
        return phoneData;
    }
}
