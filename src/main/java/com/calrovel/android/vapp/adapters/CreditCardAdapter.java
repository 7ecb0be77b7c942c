package com.calrovel.android.vapp.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.listeners.OnItemClickListener;
import com.calrovel.android.vapp.models.CreditCard;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows credit cards as rows, each with the issuer and the card number in parentheses.
 * getItemViewType turns each card's isRowActive flag into a view type, and onCreateViewHolder uses
 * that type to show or hide the check image when a row view is created. PaymentHolder passes row
 * taps to the listener with the adapter position. setData replaces the contents of the list the
 * adapter was built with.
 */
public class CreditCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static int ACTIVE_ROW = 1;
    private final static int INACTIVE_ROW = 0;
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<CreditCard> data;
    private PaymentHolder mPaymentHolder;
    private OnItemClickListener listener;
    public CreditCardAdapter(Context context, ArrayList<CreditCard> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        // Inflates from the parent's context, not the stored inflater. The check is shown or
        // hidden here only, which holds for each row because holders are reused only within one
        // view type.
        RecyclerView.ViewHolder v = new PaymentHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bank_instrument_payment_option, parent, false));

        switch (viewType) {
            case INACTIVE_ROW:
                v.itemView.findViewById(R.id.image_check_row).setVisibility(View.GONE);
                break;
            case ACTIVE_ROW:
                 v.itemView.findViewById(R.id.image_check_row).setVisibility(View.VISIBLE);
                 break;
            default:
        }

        return v;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final CreditCard creditCard = data.get(position);

        final PaymentHolder mHolder = (PaymentHolder) holder;


        mHolder.title.setText(creditCard.getIssuer());
        // A card number of 4321 is shown as "(4321)".
        mHolder.description.setText("(" + creditCard.getCardNumber() + ")");

    }
    @Override
    public int getItemViewType(int position) {
        // Active cards give type 1 and all others give type 0, matching the cases handled in
        // onCreateViewHolder.
        CreditCard item = data.get(position);
        if (item.isRowActive()) {
            return ACTIVE_ROW;
        }
        return INACTIVE_ROW;
    }
    @Override
    public int getItemCount() {
        return data.size();
    }


    public class PaymentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title;
        public TextView description;
        public ImageView imgCheckRow;

        public PaymentHolder(View view) {
            super(view);

            title = view.findViewById(R.id.payment_option_detail);
            description = view.findViewById(R.id.payment_option_title);
            imgCheckRow = view.findViewById(R.id.image_check_row);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Nothing happens until setItemClickListener is called; the position is read at the
            // moment of the tap.
            if (listener != null) listener.onClick(v, getAdapterPosition());
        }
    }


    /**
     * Changes the caller's list in place. If that same list object is passed, it ends up empty,
     * because clear runs before addAll.
     */
    public void setData(List<CreditCard> listItem) {
        data.clear();
        data.addAll(listItem);
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }
}
