/*
 * Shows payment line items with quantity, description and amount. Rows alternate background
 * drawables by position, using the parity value from getItemViewType. setData replaces the
 * contents of the list given to the constructor and redraws all rows.
 */
package com.calrovel.android.vapp.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.models.PaymentItem;

import java.util.ArrayList;

public class PaymentTransactionAdapter extends RecyclerView.Adapter<PaymentTransactionAdapter.PaymentHolder> {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<PaymentItem> data;
    private PaymentHolder mPaymentHolder;

    public PaymentTransactionAdapter(Context context, ArrayList<PaymentItem> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public PaymentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_payment, parent, false);
        // Each new holder replaces the last one kept in this field.
        mPaymentHolder = new PaymentHolder(view);
        return mPaymentHolder;
    }

    @Override
    public void onBindViewHolder(final PaymentHolder holder, int position) {
        PaymentItem paymentItem = data.get(position);

        holder.quantity.setText(paymentItem.getQuantity());
        holder.description.setText(paymentItem.getDescription());
        holder.amount.setText(paymentItem.getAmount());

        // Type 1 comes from even positions, so row 0 uses selector_row_odd and row 1 uses
        // selector_row_even.
        if (getItemViewType(position) == 1) {
            holder.containerTransactionItem.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_row_odd));
        } else {
            holder.containerTransactionItem.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_row_even));
        }
    }



    @Override
    public int getItemViewType(int position) {


        // Even positions return 1 and odd positions return 0; all types inflate item_payment.
        return position % 2 == 0 ? 1 : 0;

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class PaymentHolder extends RecyclerView.ViewHolder {
        public TextView quantity;
        public TextView description;
        public TextView amount;
        public RelativeLayout containerTransactionItem;

        public PaymentHolder(View view) {
            super(view);

            containerTransactionItem = itemView.findViewById(R.id.container_transaction_item);
            quantity = view.findViewById(R.id.quantity);
            description = view.findViewById(R.id.description);
            amount = view.findViewById(R.id.amount);
        }
    }


    /**
     * Changes the caller's list in place. Passing that same list object empties it, because clear
     * runs before addAll.
     */
    public void setData(ArrayList<PaymentItem> listItem) {
        data.clear();
        data.addAll(listItem);
        notifyDataSetChanged();
    }
}
