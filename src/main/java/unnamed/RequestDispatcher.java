package unnamed;

/** Hands the analytics SDK's config updates out. */
public class RequestDispatcher {

    public interface ConfigListener {
        /**
         * Gets the whole request, so command and data come together.
         */
        void onConfigUpdated(Request request);
    }
}
