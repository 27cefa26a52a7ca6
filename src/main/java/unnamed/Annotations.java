package unnamed;

/** A declaration's annotations. */
public class Annotations {

    private static final Annotations EMPTY = new Annotations();
    public static final Companion ooOOo000 = new Companion();

    public static final class Companion {
        /** No annotations. */
        public Annotations oO0O0OO0() {
            return EMPTY;
        }
    }
}
