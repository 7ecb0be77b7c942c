/*
 * Fixed set of three constants naming kinds of loading operation.
 */
package com.calrovel.android.vapp.enums;

public enum TypeLoading {
    REFRESH,
    LOADMORE,
    LOADING;
}
