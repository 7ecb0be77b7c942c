/*
 * Checks the input rules in ValidationUtils and the paging trigger of
 * EndlessRecyclerViewScrollListener. Each validator returns 0 for accepted input, or else the
 * string resource id of the error to show, and tells a missing value apart from an invalid one.
 * The list test builds a real RecyclerView of fixed-height rows inside an activity, scrolls it by
 * pixel amounts, and counts onLoadMore calls before and after resetState.
 */
package com.calrovel.android.vapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrovel.android.vapp.uicustom.EndlessRecyclerViewScrollListener;
import com.calrovel.android.vapp.utils.ValidationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The rules of what a member types, and the list that asks for its next page. */
@RunWith(RobolectricTestRunner.class)
public class SharedUiTest {

    @Test
    public void emailPasswordAndPinRules() {
        assertEquals(0, ValidationUtils.validateEmail("ana.ruiz@calrovel.example"));
        assertEquals(R.string.message_error_email_required, ValidationUtils.validateEmail(""));
        assertEquals(R.string.message_error_email_invalid, ValidationUtils.validateEmail("ana.ruiz@"));

        assertEquals(0, ValidationUtils.validatePassword("Calrovel2026"));
        assertEquals(R.string.message_error_password_required, ValidationUtils.validatePassword(""));
        assertEquals(R.string.message_error_password_invalid, ValidationUtils.validatePassword("abc"));

        // A four-digit PIN passes; five digits or a letter fail as invalid rather than missing.
        assertEquals(0, ValidationUtils.validatePinCode("2468"));
        assertEquals(R.string.message_error_pin_code_required, ValidationUtils.validatePinCode(""));
        assertEquals(R.string.message_error_pin_code_invalid, ValidationUtils.validatePinCode("24681"));
        assertEquals(R.string.message_error_pin_code_invalid, ValidationUtils.validatePinCode("24a8"));
    }

    @Test
    public void phoneAndAmountRules() {
        // A ten-digit string passes; a dashed string and a five-digit string are both invalid.
        assertEquals(0, ValidationUtils.isValidPhone("0612345678"));
        assertEquals(R.string.message_error_phone_required, ValidationUtils.isValidPhone(""));
        assertEquals(R.string.message_error_phone_invalid, ValidationUtils.isValidPhone("612-345"));
        assertEquals(R.string.message_error_phone_invalid, ValidationUtils.isValidPhone("12345"));

        // An amount takes at most two decimals after a dot, and a whole number is accepted. Null
        // counts as missing, like an empty string; a comma or a third decimal is invalid.
        assertEquals(0, ValidationUtils.areValidAmounts("0.12", "1"));
        assertEquals(R.string.message_error_amounts_required, ValidationUtils.areValidAmounts("0.12", ""));
        assertEquals(R.string.message_error_amounts_required, ValidationUtils.areValidAmounts(null, "0.34"));
        assertEquals(R.string.message_error_amounts_invalid, ValidationUtils.areValidAmounts("0,12", "0.34"));
        assertEquals(R.string.message_error_amounts_invalid, ValidationUtils.areValidAmounts("0.12", "0.345"));
    }

    @Test
    public void endlessListAsksForTheNextPageAtTheEndAndAgainAfterReset() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        List<String> rows = new ArrayList<>();
        // 30 rows of 100 px in a 500 px viewport give 3000 px of content, of which 2500 px can be
        // scrolled.
        for (int i = 0; i < 30; i++) {
            rows.add("row " + i);
        }
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(rows.get(position));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        // Records the page number passed on each load request.
        final List<Integer> pages = new ArrayList<>();
        EndlessRecyclerViewScrollListener listener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                pages.add(page);
            }
        };
        list.addOnScrollListener(listener);
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500));
        // Runs the pending layout so the list has its first rows laid out before any scroll.
        shadowOf(Looper.getMainLooper()).idle();

        // 200 px down leaves the end far off, so no page is requested.
        list.scrollBy(0, 200);
        assertEquals(0, pages.size());
        // 3000 px is more than can be scrolled, so the list stops at its last row and exactly one
        // request is made.
        list.scrollBy(0, 3000);
        assertEquals(1, pages.size());
        // A small scroll near the end must not request another page.
        list.scrollBy(0, -10);
        assertEquals(1, pages.size());

        // After resetState the same end position triggers again, and the second request reports
        // page 1.
        listener.resetState();
        list.scrollBy(0, -10);
        list.scrollBy(0, 5);
        assertEquals(2, pages.size());
        assertEquals(Integer.valueOf(1), pages.get(1));
    }
}
