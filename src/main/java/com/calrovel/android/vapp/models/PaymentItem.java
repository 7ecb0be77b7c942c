package com.calrovel.android.vapp.models;

import java.io.Serializable;

import lombok.Data;

/**
 * One line of a payment: quantity, description and amount.
 */
@Data
public class PaymentItem implements Serializable {

    /**
     * All three are kept as strings exactly as the server sends them, for example "2", "Apples"
     * and "$12.00".
     */
    private String quantity;
    private String description;
    private String amount;
}
