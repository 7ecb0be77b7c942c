/*
 * Presenter for the refund detail screen whose one task is to take the RefundTransaction handed to
 * the activity and pass it to the view.
 */
package com.calrovel.android.vapp.ui.detail.refund;

import android.content.Intent;

import com.calrovel.android.vapp.api.CalrovelApi;
import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.models.RefundTransaction;
import com.calrovel.android.vapp.presenter.BasePresenter;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RefundDetailPresenter extends BasePresenter<RefundDetailView> {
    private static final String TAG = RefundDetailPresenter.class.getSimpleName();

    public RefundDetailPresenter(RefundDetailView view,
                                 VAppProfileDAO profileDao,
                                 VNotificationDAO notificationDao,
                                 CalrovelApi calrovelApi) {
        super(view, profileDao, notificationDao, calrovelApi);
    }

    public void onReceivedData() {
        // Does nothing unless the view is the activity itself, since only the activity has an
        // intent to read from.
        if (view instanceof RefundDetailActivity) {
            Intent intent = ((RefundDetailActivity) view).getIntent();
            // The intent must carry extras with a Parcelable under the key "transaction"; a
            // missing key yields null, which is passed on to fillField unchecked.
            RefundTransaction refundTransaction =  intent.getExtras().getParcelable("transaction");
            getView().fillField(refundTransaction);
        }
    }

}
