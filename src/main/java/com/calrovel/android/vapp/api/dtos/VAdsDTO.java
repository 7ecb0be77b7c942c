/*
 * Defines two data holders for ad campaign exchanges, and Lombok generates their getters, setters,
 * toString and equals/hashCode. One is a campaign response that extends BaseResponse, and the
 * other is a serializable request carrying three string fields.
 */
package com.calrovel.android.vapp.api.dtos;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

public class VAdsDTO {

    /**
     * Equality and hashing use only the five fields below, because callSuper is false and so
     * fields inherited from BaseResponse are ignored.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode(callSuper = false)
    public static class CampaignResponse extends BaseResponse {
        private String txUuid;

        private String landingPage;

        private String gifUrl;

        private String amount;

        private String merchant;

    }

    /**
     * Equality covers only its own three fields. The class is Serializable, so it can be passed
     * where Java serialization is needed.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode(callSuper = false)
    public static class CertificateVGiftRequest implements Serializable {
        private String encNotiActId;

        private String signedAction;

        private String encAnswer;
    }
}
