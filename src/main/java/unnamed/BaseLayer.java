package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A layer: it drives the animations of its contents. */
public class BaseLayer {
    private final List<KeyframeAnimationBase<?, ?>> animations = new ArrayList<>();

    public void addAnimation(KeyframeAnimationBase<?, ?> animation) {
        animations.add(animation);
    }

    /** Moves every animation of the layer to the progress. */
    public void setProgress(float progress) {
        // Animations run in the order they were added, each at the same progress.
        for (KeyframeAnimationBase<?, ?> animation : animations) animation.setProgress(progress);
    }
}
