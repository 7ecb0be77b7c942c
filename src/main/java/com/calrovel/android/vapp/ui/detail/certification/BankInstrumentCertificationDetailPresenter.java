/*
 * Loads the transaction passed to the certification detail activity and hands it to that view.
 * Lombok adds toString and equality, and equals and hashCode also consult the superclass.
 */
package com.calrovel.android.vapp.ui.detail.certification;

import android.content.Intent;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.models.Transaction;
import com.calrovel.android.vapp.presenter.BasePresenter;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BankInstrumentCertificationDetailPresenter extends BasePresenter<BankInstrumentCertificationDetailView> {

    public BankInstrumentCertificationDetailPresenter(BankInstrumentCertificationDetailView view, VAppProfileDAO vAppProfileDAO, VNotificationDAO vNotificationDAO, CalrovelApi calrovelApi) {
        super(view, vAppProfileDAO, vNotificationDAO, calrovelApi);
        this.view = view;
    }

    /**
     * Runs only when the view is the activity itself. The intent extras must hold a Serializable
     * under "transaction", or this call or fillField throws.
     */
    public void onReceivedData() {
        if (view instanceof BankInstrumentCertificationDetailActivity) {
            Intent intent = ((BankInstrumentCertificationDetailActivity) view).getIntent();
            Transaction transaction = (Transaction) intent.getExtras().getSerializable("transaction");
            getView().fillField(transaction);
        }
    }
}
