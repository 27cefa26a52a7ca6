package unnamed;

import android.view.ViewGroup;

/** Where an ad shows, and the source tag its statistics go under. */
public class AdRequestParams {
    private ViewGroup container;
    /**
     * It has no setter, so the tag stays as initialized; only the container can be changed.
     */
    private String sourceTag = "";

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getSourceTag() {
        return sourceTag;
    }
}
