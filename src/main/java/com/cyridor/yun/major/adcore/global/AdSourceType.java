package com.cyridor.yun.major.adcore.global;

/** The kind of ad a source gives. */
public enum AdSourceType {
    /**
     * Reordering or adding constants changes ordinal values; INTERACTION is 0.
     */
    INTERACTION
}
