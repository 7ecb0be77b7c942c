/*
 * Watches touches on a RecyclerView without consuming them. Each event goes to a gesture detector,
 * and when it reports a single tap over a row, the listener gets that row's view and its adapter
 * position.
 */
package com.calrovel.android.vapp.uicustom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.calrovel.android.vapp.listeners.OnDetailClickListener;

/**
 * Hands a tap on a row of a list to an {@link OnDetailClickListener}.
 */
public class DetailRecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetector gestureDetector;
    private final OnDetailClickListener listener;

    public DetailRecyclerTouchListener(Context context, RecyclerView recyclerView, OnDetailClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true for a tap-up is what makes onTouchEvent report the tap below.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (child != null && listener != null && gestureDetector.onTouchEvent(event)) {
            // The position can be RecyclerView.NO_POSITION if the row's data has changed and the
            // layout has not caught up yet.
            listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        }
        // Returning false leaves the event to the list, so scrolling and the rows' own touch
        // handling keep working.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
