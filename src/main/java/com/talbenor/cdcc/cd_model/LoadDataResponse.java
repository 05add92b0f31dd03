package com.talbenor.cdcc.cd_model;

/**
 * The remote config the launch screen loads.
 */
public class LoadDataResponse {
    private String staticUrl;
    private int backState;

    public String getStaticUrl() {
        return staticUrl;
    }

    public int getBackState() {
        return backState;
    }
}
