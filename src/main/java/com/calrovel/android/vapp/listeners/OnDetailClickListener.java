package com.calrovel.android.vapp.listeners;

import android.view.View;

/**
 * Callback for a click on an item's detail, given its position.
 */
public interface OnDetailClickListener {

    // param view is the item view being clicked
    // param position represents the index of the item that was clicked upon
    void onItemClick(View view, int position);
}
