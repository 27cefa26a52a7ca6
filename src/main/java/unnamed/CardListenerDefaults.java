package unnamed;

/** The end card's default event handling: none. */
public class CardListenerDefaults {

    /**
     * Does nothing; the listener is never called, whatever the type.
     */
    public static void dispatchEvent(CardHelper.Listener listener, int type) {
    }
}
