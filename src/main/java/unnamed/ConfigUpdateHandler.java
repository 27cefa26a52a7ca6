package unnamed;

public final class ConfigUpdateHandler implements RequestDispatcher.ConfigListener {

    @Override
    public void onConfigUpdated(Request request) {
        AsyncResult.EXECUTOR.execute(new Runnable() {
            public void run() {
                Config config;
                if (request.matchesCommand("getConfig")) {
                    config = null;
                } else {
                    config = request.data.config;
                }

                if (config != null) {
                    if (!config.enabled && !config.preferences.getBoolean("enter_background_not_send", false)) {
                        request.complete();
                    }
                }

            }
        });
    }
}
