package com.cyridor.yun.common.base.common.ad;

/** A request for the ads of one ad position. */
public class XYAdRequest {
    private final String positionId;

    /**
     * Fixed once made; XYAdHandler fetches the position's sources by this id.
     */
    public XYAdRequest(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }
}
