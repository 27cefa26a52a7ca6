/*
 * Holds one shared empty Annotations instance, reached through the static Companion object's
 * getEMPTY, so every caller gets the same object.
 */
package unnamed;

/** A declaration's annotations. */
public class Annotations {

    private static final Annotations EMPTY = new Annotations();
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** No annotations. */
        public Annotations getEMPTY() {
            return EMPTY;
        }
    }
}
