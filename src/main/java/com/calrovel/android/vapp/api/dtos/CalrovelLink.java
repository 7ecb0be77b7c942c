package com.calrovel.android.vapp.api.dtos;

import java.io.Serializable;

import lombok.Data;

/**
 * A link the API sends beside a resource.
 */
@Data
public class CalrovelLink implements Serializable {
    private String rel;
    private String href;
}
