/*
 * Models a paged, sorted, filtered query for transaction lists and the paged result shapes that
 * come back. Request bundles an entity name, take/skip paging, a list of SortRequest and one
 * FilterRequest, and getOverviewRequest fills these in for the member overview. Each result class
 * pairs a total count and an aggregates string with a list of one transaction model type.
 */
package com.calrovel.android.vapp.api.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.android.vapp.models.PaymentTransaction;
import com.calrovel.android.vapp.models.RefundTransaction;
import com.calrovel.android.vapp.models.Transaction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

public class TransactionDTO {

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Request {
        private String entityName;
        private int take;
        private int skip;
        private List<SortRequest> sort;
        @JsonIgnoreProperties
        private FilterRequest filter;

        /**
         * Builds a one-page query sorted newest first by processDate. maxRecordInPage becomes take
         * and skip is passed through unchanged, so with a page size of 20 the third page is
         * getOverviewRequest(20, 40).
         */
        public static Request getOverviewRequest(final int maxRecordInPage, final int skip) {
            final SortRequest sortRequest = new SortRequest("processDate", "desc");
            final ArrayList<SortRequest> arraySortRequests = new ArrayList<>();
            arraySortRequests.add(sortRequest);
            // The filter uses "and" logic but has an empty filters array, so it holds no
            // conditions.
            final FilterRequest filterRequest = new FilterRequest("and", new int[]{});
            return new Request(
                "member-overview",
                maxRecordInPage,
                skip,
                arraySortRequests,
                filterRequest);

        }
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class SortRequest {
        private String field;
        private String dir;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class FilterRequest {
        private String logic;
        private int[] filters;
    }

    /**
     * The three result classes differ only in the element type of data.
     */
    @Data
    public static class TransactionResult implements Serializable {
        private int total;
        private String aggregates;
        private List<Transaction> data;
    }

    @Data
    public static class RefundDetailResponse implements Serializable {
        private int total;
        private String aggregates;
        private List<RefundTransaction> data;
    }

    @Data
    public static class PaymentDetailResponse implements Serializable{
        private int total;
        private String aggregates;
        private List<PaymentTransaction> data;
    }

    public enum Type {
        ALL,
        SENT,
        RECEIVED,
        VGIFTS,
        REFUNDS
    }

}
