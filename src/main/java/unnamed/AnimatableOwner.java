package unnamed;

/** Something animated. */
public interface AnimatableOwner {

    /** Told when an animated value changes. */
    interface Listener {
        /**
         * Called when a value changes, so the owner can redraw.
         */
        void invalidate();
    }
}
