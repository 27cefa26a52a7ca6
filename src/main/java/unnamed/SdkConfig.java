/*
 * Holds tracking and push settings as public mutable fields, normally filled through the nested
 * ConfigBuilder. Callers chain the builder's setters, each storing one value and returning the
 * same builder, then call build. build creates a fresh SdkConfig and copies the builder's values
 * into it through private static setters. It then pushes the offline flag into OfflineModeSwitch
 * and OfflineModeStore and falls back to appVersion for an empty device token. The getters return
 * the fields as they stand, so direct writes to the public fields after build show through them.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

public class SdkConfig {
    public String sdkVersion;
    public String token;
    /**
     * The empty-string default covers instances made with new; build overwrites it with the
     * builder's secretKey, which also starts as an empty string.
     */
    @NonNull
    public String secretKey = "";
    public int retryCount;
    @NonNull
    public Class<?> receiverClass;
    @NonNull
    public Class<?> serviceClass;
    public DataHandler dataHandler;
    public SdkOptions config;
    public String appVersion = "";
    /**
     * This default of 1 holds only for instances made with new: build copies the builder's
     * logLevel, which starts at 0.
     */
    public int logLevel = 1;
    /**
     * Kept as a String, not a number; build copies the builder's value, which has the same
     * default.
     */
    public String uploadTimeout = "200000";
    public String userAgent;
    public String appChannel = "";
    public String deviceIdentifier = "";
    public String projectName;
    public String channelName;
    public String loginId = "";
    public String accountId = "";
    public int sampleRate = 0;
    public String referrer = "";
    public String sourceName;
    public String userName = "";
    public int flushInterval;
    public String orderId = "";
    public String userId = "";
    public boolean enabled;
    public String eventName = "";
    public String extraInfo = "";
    public String cookie = "";
    public String pageUrl = "";
    /**
     * The builder declares the same two defaults, so build writes identical values back unless
     * setSensorsUrl or setSensorsTestUrl changed them.
     */
    public String sensorsUrl = "https://sensors.tracking.example:4006/sa?project=sampleapp";
    public String sensorsTestUrl = "http://sensorstest.tracking.example/sa?project=sampleapp_test";
    public String deviceToken = "";
    public boolean offlineMode;
    public String schemaVersion = "1";
    public String productPrefix = "17305_prdid_";
    public boolean autoTrack;
    public Object extraData;
    public String appId;
    public boolean debugLogging;
    /**
     * build stores the builder's list reference, so the config and the builder point at the same
     * list object.
     */
    public List<Class<?>> ignoredClasses;
    public boolean networkEnabled = false;
    public boolean silentMode = false;
    /**
     * None of these four host fields has a builder counterpart, so every built config keeps these
     * initializer values unless the public field is reassigned; getApiHost, getTestApiHost,
     * getBackupHost and getBackupTestHost return them.
     */
    public String apiHost = "https://tool.service.example/";
    public String testApiHost = "https://testtool.service.example/";
    public String backupHost  = "https://tool.service.example/";
    public String backupTestHost = "https://testtool.service.example/";
    public String fallbackHost = "http://rebate.example/";

    /**
     * Mutable, chainable builder, for example new
     * ConfigBuilder().setSdkName(name).setOfflineMode(true).build(). Fields with no setter here
     * (appId, sdkVersion, sourceName, dataHandler, ignoredClasses, extraData, userAgent, cookie,
     * schemaVersion, logLevel, silentMode) are public and can be assigned directly before build.
     */
    public static final class ConfigBuilder {
        public String sdkName;
        public String appId;
        public String sdkVersion;
        public String sourceName;
        public String appVersion = "";
        public String token;
        /**
         * Starts true here, while SdkConfig's own field starts false, so a built config has
         * debugLogging true unless setDebugLogging(false) is called.
         */
        public boolean debugLogging = true;
        @NonNull
        public String secretKey = "";
        public SdkOptions config;
        public int flushInterval;
        /**
         * Defaults to 1 here, against 0 for an SdkConfig made with new, so built configs carry 1
         * unless setRetryCount says otherwise.
         */
        public int retryCount = 1;
        @NonNull
        public Class<?> receiverClass;
        @NonNull
        public Class<?> serviceClass;
        public DataHandler dataHandler;
        public List<Class<?>> ignoredClasses;
        public String uploadTimeout = "200000";
        public Object extraData;
        public boolean offlineMode;
        public String userAgent;
        public boolean networkEnabled = false;
        public String appChannel = "";
        public String deviceIdentifier = "";
        /**
         * build fills the result's projectName from sdkName, not from this field.
         */
        public String projectName = "bbznet";
        public String channelName;

        public boolean autoTrack;
        public String loginId = "";
        public String accountId = "";
        public int sampleRate = 0;
        public String referrer = "";
        public String userName = "";
        public String orderId = "";
        public String userId = "";
        public boolean enabled;
        public String eventName = "";
        public String extraInfo = "";
        public String cookie = "";
        public String pageUrl = "";
        public String sensorsUrl = "https://sensors.tracking.example:4006/sa?project=sampleapp";
        public String sensorsTestUrl = "http://sensorstest.tracking.example/sa?project=sampleapp_test";
        public String deviceToken = "";
        public String schemaVersion = "1";
        public String productPrefix = "17305_prdid_";

        /**
         * No setter and no initializer, so this is 0 unless assigned directly, and build copies
         * that 0 over SdkConfig's default of 1.
         */
        public int logLevel;
        public boolean silentMode = false;

        public ConfigBuilder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public ConfigBuilder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public ConfigBuilder setUploadTimeout(String uploadTimeout) {
            this.uploadTimeout = uploadTimeout;
            return this;
        }

        /**
         * The value ends up in SdkConfig.projectName, because build passes sdkName to
         * setProjectName; without this call the built projectName is null.
         */
        public ConfigBuilder setSdkName(String sdkName) {
            this.sdkName = sdkName;
            return this;
        }

        public ConfigBuilder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public ConfigBuilder setFlushInterval(int flushInterval) {
            this.flushInterval = flushInterval;
            return this;
        }

        public ConfigBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        public ConfigBuilder setSecretKey(@NonNull String secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        public ConfigBuilder setNetworkEnabled(boolean networkEnabled) {
            this.networkEnabled = networkEnabled;
            return this;
        }

        public ConfigBuilder setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public ConfigBuilder setDeviceIdentifier(String deviceIdentifier) {
            this.deviceIdentifier = deviceIdentifier;
            return this;
        }

        public ConfigBuilder setLoginId(String loginId) {
            this.loginId = loginId;
            return this;
        }

        public ConfigBuilder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public ConfigBuilder setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public ConfigBuilder setReferrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        public ConfigBuilder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public ConfigBuilder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public ConfigBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public ConfigBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public ConfigBuilder setEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public ConfigBuilder setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public ConfigBuilder setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
            return this;
        }

        public ConfigBuilder setSensorsUrl(String sensorsUrl) {
            this.sensorsUrl = sensorsUrl;
            return this;
        }

        public ConfigBuilder setSensorsTestUrl(String sensorsUrl) {
            this.sensorsTestUrl = sensorsUrl;
            return this;
        }

        public ConfigBuilder setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
            return this;
        }

        /**
         * Besides the config field, this value reaches OfflineModeSwitch and OfflineModeStore when
         * build runs.
         */
        public ConfigBuilder setOfflineMode(boolean offlineMode) {
            this.offlineMode = offlineMode;
            return this;
        }
        public ConfigBuilder setProductPrefix(String productPrefix) {
            this.productPrefix = productPrefix;
            return this;
        }

        public ConfigBuilder setAutoTrack(boolean autoTrack) {
            this.autoTrack = autoTrack;
            return this;
        }

        public ConfigBuilder setDebugLogging(boolean debugLogging) {
            this.debugLogging = debugLogging;
            return this;
        }

        public ConfigBuilder setReceiverClass(@NonNull Class<?> receiverClass) {
            this.receiverClass = receiverClass;
            return this;
        }

        public ConfigBuilder setServiceClass(@NonNull Class<?> serviceClass) {
            this.serviceClass = serviceClass;
            return this;
        }

        public ConfigBuilder setConfig(SdkOptions config) {
            this.config = config;
            return this;
        }

        /**
         * Steps run in a fixed order: all fields are copied first, then the two offline holders
         * are set, then the device token fallback may replace the copied token. Each call yields a
         * new SdkConfig, so one builder can produce several configs.
         */
        public SdkConfig build() {

            SdkConfig sdkConfig = new SdkConfig();
            SdkConfig.setAccountId(sdkConfig, accountId);
            SdkConfig.setReferrer(sdkConfig, referrer);
            SdkConfig.setPageUrl(sdkConfig, pageUrl);
            SdkConfig.setAppVersion(sdkConfig, appVersion);
            SdkConfig.setProductPrefix(sdkConfig, productPrefix);
            SdkConfig.setSensorsUrl(sdkConfig, sensorsUrl);
            SdkConfig.setExtraInfo(sdkConfig, extraInfo);
            SdkConfig.setCookie(sdkConfig, cookie);
            SdkConfig.setUploadTimeout(sdkConfig, uploadTimeout);
            SdkConfig.setUserName(sdkConfig, userName);
            SdkConfig.setLoginId(sdkConfig, loginId);
            SdkConfig.setUserId(sdkConfig, userId);
            SdkConfig.setSchemaVersion(sdkConfig, schemaVersion);
            SdkConfig.setSensorsTestUrl(sdkConfig, sensorsTestUrl);
            SdkConfig.setDeviceToken(sdkConfig, deviceToken);
            SdkConfig.setEventName(sdkConfig, eventName);
            SdkConfig.setDeviceIdentifier(sdkConfig, deviceIdentifier);
            SdkConfig.setOrderId(sdkConfig, orderId);
            SdkConfig.setAppChannel(sdkConfig, appChannel);
            SdkConfig.setSampleRate(sdkConfig, sampleRate);
            SdkConfig.setOfflineMode(sdkConfig, offlineMode);
            SdkConfig.setRetryCount(sdkConfig, retryCount);
            SdkConfig.setDebugLogging(sdkConfig, debugLogging);
            // The builder's sdkName, not its projectName, becomes the result's projectName.
            SdkConfig.setProjectName(sdkConfig, sdkName);
            SdkConfig.setChannelName(sdkConfig, channelName);
            SdkConfig.setEnabled(sdkConfig, enabled);
            SdkConfig.setDataHandler(sdkConfig, dataHandler);
            SdkConfig.setServiceClass(sdkConfig, serviceClass);
            SdkConfig.setReceiverClass(sdkConfig, receiverClass);
            SdkConfig.setSecretKey(sdkConfig, secretKey);
            SdkConfig.setFlushInterval(sdkConfig, flushInterval);
            SdkConfig.setExtraData(sdkConfig, extraData);
            SdkConfig.setIgnoredClasses(sdkConfig, ignoredClasses);
            SdkConfig.setAppId(sdkConfig, appId);
            SdkConfig.setSdkVersion(sdkConfig, sdkVersion);
            SdkConfig.setNetworkEnabled(sdkConfig, networkEnabled);
            SdkConfig.setSilentMode(sdkConfig, silentMode);
            SdkConfig.setConfig(sdkConfig, config);
            SdkConfig.setSourceName(sdkConfig, sourceName);
            SdkConfig.setUserAgent(sdkConfig, userAgent);
            SdkConfig.setToken(sdkConfig, token);
            SdkConfig.setAutoTrack(sdkConfig, autoTrack);
            SdkConfig.setLogLevel(sdkConfig, logLevel);
            // Runs on every build call, so the most recent build decides the value passed to both
            // holders, even if an earlier config is still in use.
            OfflineModeSwitch.setOfflineMode(offlineMode);
            OfflineModeStore.setOfflineMode(offlineMode);
            // TextUtils.isEmpty is true for null and for "". Example: with deviceToken left at ""
            // and appVersion "2.3", the built config's deviceToken becomes "2.3"; a non-empty
            // token is kept as copied above.
            if (TextUtils.isEmpty(deviceToken)) {
                SdkConfig.setDeviceToken(sdkConfig, appVersion);
            }
            return sdkConfig;
        }
    }

    /**
     * One private static setter per field, each a plain assignment; build calls them one after
     * another on the fresh instance.
     */
    private static void setAccountId(SdkConfig sdkConfig, String accountId) {
        sdkConfig.accountId = accountId;
    }

    private static void setReferrer(SdkConfig sdkConfig, String referrer) {
        sdkConfig.referrer = referrer;
    }

    private static void setPageUrl(SdkConfig sdkConfig, String pageUrl) {
        sdkConfig.pageUrl = pageUrl;
    }

    private static void setAppVersion(SdkConfig sdkConfig, String appVersion) {
        sdkConfig.appVersion = appVersion;
    }

    private static void setProductPrefix(SdkConfig sdkConfig, String productPrefix) {
        sdkConfig.productPrefix = productPrefix;
    }

    private static void setSensorsUrl(SdkConfig sdkConfig, String sensorsUrl) {
        sdkConfig.sensorsUrl = sensorsUrl;
    }

    private static void setExtraInfo(SdkConfig sdkConfig, String extraInfo) {
        sdkConfig.extraInfo = extraInfo;
    }

    private static void setCookie(SdkConfig sdkConfig, String cookie) {
        sdkConfig.cookie = cookie;
    }

    private static void setUploadTimeout(SdkConfig sdkConfig, String timeout) {
        sdkConfig.uploadTimeout = timeout;
    }

    private static void setUserName(SdkConfig sdkConfig, String userName) {
        sdkConfig.userName = userName;
    }

    private static void setLoginId(SdkConfig sdkConfig, String loginId) {
        sdkConfig.loginId = loginId;
    }

    private static void setUserId(SdkConfig sdkConfig, String userId) {
        sdkConfig.userId = userId;
    }

    private static void setSchemaVersion(SdkConfig sdkConfig, String schemaVersion) {
        sdkConfig.schemaVersion = schemaVersion;
    }

    private static void setSensorsTestUrl(SdkConfig sdkConfig, String sensorsTestUrl) {
        sdkConfig.sensorsTestUrl = sensorsTestUrl;
    }

    private static void setDeviceToken(SdkConfig sdkConfig, String deviceToken) {
        sdkConfig.deviceToken = deviceToken;
    }

    private static void setEventName(SdkConfig sdkConfig, String eventName) {
        sdkConfig.eventName = eventName;
    }

    private static void setDeviceIdentifier(SdkConfig sdkConfig, String deviceIdentifier) {
        sdkConfig.deviceIdentifier = deviceIdentifier;
    }

    private static void setOrderId(SdkConfig sdkConfig, String orderId) {
        sdkConfig.orderId = orderId;
    }

    private static void setAppChannel(SdkConfig sdkConfig, String appChannel) {
        sdkConfig.appChannel = appChannel;
    }

    private static void setSampleRate(SdkConfig sdkConfig, int sampleRate) {
        sdkConfig.sampleRate = sampleRate;
    }

    private static void setOfflineMode(SdkConfig sdkConfig, boolean isOffline) {
        sdkConfig.offlineMode = isOffline;
    }

    private static void setRetryCount(SdkConfig sdkConfig, int retryCount) {
        sdkConfig.retryCount = retryCount;
    }

    private static void setDebugLogging(SdkConfig sdkConfig, boolean debugLogging) {
        sdkConfig.debugLogging = debugLogging;
    }

    private static void setProjectName(SdkConfig sdkConfig, String projectName) {
        sdkConfig.projectName = projectName;
    }

    private static void setChannelName(SdkConfig sdkConfig, String channelName) {
        sdkConfig.channelName = channelName;
    }

    private static void setEnabled(SdkConfig sdkConfig, boolean isEnabled) {
        sdkConfig.enabled = isEnabled;
    }

    private static void setDataHandler(SdkConfig sdkConfig, DataHandler dataHandler) {
        sdkConfig.dataHandler = dataHandler;
    }

    private static void setServiceClass(SdkConfig sdkConfig, Class<?> clazz) {
        sdkConfig.serviceClass = clazz;
    }

    private static void setReceiverClass(SdkConfig sdkConfig, Class<?> clazz) {
        sdkConfig.receiverClass = clazz;
    }

    private static void setSecretKey(SdkConfig sdkConfig, String secretKey) {
        sdkConfig.secretKey = secretKey;
    }

    private static void setFlushInterval(SdkConfig sdkConfig, int flushInterval) {
        sdkConfig.flushInterval = flushInterval;
    }

    private static void setExtraData(SdkConfig sdkConfig, Object extraData) {
        sdkConfig.extraData = extraData;
    }

    private static void setIgnoredClasses(SdkConfig sdkConfig, List<Class<?>> ignoredClasses) {
        sdkConfig.ignoredClasses = ignoredClasses;
    }

    private static void setNetworkEnabled(SdkConfig sdkConfig, boolean networkEnabled) {
        sdkConfig.networkEnabled = networkEnabled;
    }

    private static void setSilentMode(SdkConfig sdkConfig, boolean silentMode) {
        sdkConfig.silentMode = silentMode;
    }

    private static void setAppId(SdkConfig sdkConfig, String appId) {
        sdkConfig.appId = appId;
    }

    private static void setSourceName(SdkConfig sdkConfig, String sourceName) {
        sdkConfig.sourceName = sourceName;
    }

    private static void setSdkVersion(SdkConfig sdkConfig, String sdkVersion) {
        sdkConfig.sdkVersion = sdkVersion;
    }

    private static void setUserAgent(SdkConfig sdkConfig, String userAgent) {
        sdkConfig.userAgent = userAgent;
    }

    private static void setConfig(SdkConfig sdkConfig, SdkOptions config) {
        sdkConfig.config = config;
    }

    private static void setToken(SdkConfig sdkConfig, String token) {
        sdkConfig.token = token;
    }

    private static void setAutoTrack(SdkConfig sdkConfig, boolean autoTrack) {
        sdkConfig.autoTrack = autoTrack;
    }

    private static void setLogLevel(SdkConfig sdkConfig, int logLevel) {
        sdkConfig.logLevel = logLevel;
    }

    /**
     * Like the other getters, this returns the stored reference itself, with no copy and no
     * defaulting.
     */
    public DataHandler getDataHandler() {
        return dataHandler;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * Returns the same list object the builder held at build time, so changes made through either
     * one show in both.
     */
    public List<Class<?>> getIgnoredClasses() {
        return ignoredClasses;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public boolean isNetworkEnabled() {
        return networkEnabled;
    }

    /**
     * For builder-made configs this is 0 unless the builder's logLevel field was assigned.
     */
    @Deprecated
    public int getLogLevel() {
        return logLevel;
    }

    public String getApiHost() {
        return apiHost;
    }

    public String getTestApiHost() {
        return testApiHost;
    }

    public String getReferrer() {
        return referrer;
    }

    public int getFlushInterval() {
        return flushInterval;
    }

    public String getBackupHost() {
        return backupHost;
    }

    public String getBackupTestHost() {
        return backupTestHost;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getUploadTimeout() {
        return uploadTimeout;
    }

    public SdkOptions getConfig() {
        return config;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getSensorsUrl() {
        return sensorsUrl;
    }

    public String getSensorsTestUrl() {
        return sensorsTestUrl;
    }

    /**
     * Holds appVersion when the builder's device token was null or empty at build time.
     */
    public String getDeviceToken() {
        return deviceToken;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public boolean isAutoTrack() {
        return autoTrack;
    }

    public String getUserName() {
        return userName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getCookie() {
        return cookie;
    }
}
