package com.midaza.shortvideo.greathit;

import java.util.List;

/** One page of songs from the server. */
public class PageInfoBean {
    /**
     * Null until set; a page without records leaves it null.
     */
    private List<VideoBean> records;

    public List<VideoBean> getRecords() {
        return records;
    }

    public void setRecords(List<VideoBean> records) {
        this.records = records;
    }
}
