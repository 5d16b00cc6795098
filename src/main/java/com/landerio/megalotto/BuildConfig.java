package com.landerio.megalotto;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "com.landerio.megalotto";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 10;
    public static final String VERSION_NAME = "10.0";
    public static final boolean MEGALOTTO_DEMO_MODE = true;
    public static final String MEGALOTTO_PURCHASE_KEY = "YOUR_PURCHASE_KEY";
    public static final String MEGALOTTO_ANDROID_BASE_URL = "https://megalotto.example/";
    public static final String MEGALOTTO_FCM_TOPIC = "MegaLotto";
}
