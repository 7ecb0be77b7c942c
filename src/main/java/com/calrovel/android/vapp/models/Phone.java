/*
 * Carries device and phone-number strings across an Android Parcel. writeToParcel writes all
 * eleven fields in declaration order. CREATOR reads them back in that same order into the Lombok
 * all-args constructor, whose parameters also follow declaration order.
 */
package com.calrovel.android.vapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Data of this device and the phone number it registers with.
 */
@Data
@AllArgsConstructor
public class Phone implements Parcelable {

    private String sdk;
    private String sdkVersion;
    private String brand;
    private String manufacturer;
    private String model;
    private String imei;
    private String imsi;
    private String phoneId;
    private String ccpn;
    private String phoneNumber;
    private String fcmToken;

    public static final Creator<Phone> CREATOR = new Creator<Phone>() {
        @Override
        public Phone createFromParcel(Parcel in) {
            // Reads must stay in lock step with writeToParcel and the field order; reordering one
            // side shifts values silently, e.g. brand would land in manufacturer.
            return new Phone(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public Phone[] newArray(int size) {
            return new Phone[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString both carry null, so null fields survive the round trip.
        dest.writeString(sdk);
        dest.writeString(sdkVersion);
        dest.writeString(brand);
        dest.writeString(manufacturer);
        dest.writeString(model);
        dest.writeString(imei);
        dest.writeString(imsi);
        dest.writeString(phoneId);
        dest.writeString(ccpn);
        dest.writeString(phoneNumber);
        dest.writeString(fcmToken);
    }
}
