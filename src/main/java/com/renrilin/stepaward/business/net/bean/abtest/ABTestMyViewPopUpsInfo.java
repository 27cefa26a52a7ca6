package com.renrilin.stepaward.business.net.bean.abtest;

/** The mine page's pop-up test config: whether pop-ups show, and how many. */
public class ABTestMyViewPopUpsInfo {
    /**
     * Both stay false and 0 until set; num goes with popUps, which says whether pop-ups show at
     * all.
     */
    private boolean popUps;
    private int num;

    public boolean isPopUps() {
        return popUps;
    }

    public void setPopUps(boolean popUps) {
        this.popUps = popUps;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
