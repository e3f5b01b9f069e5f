package com.lorvavio.shop;

public final class ScShopApp_ extends ScShopApp {
    private static ScShopApp INSTANCE_;

    /**
     * The instance set by onCreate; null until the application has been created.
     */
    public static ScShopApp getInstance() {
        return INSTANCE_;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate, so anything reached from there already sees the instance.
        INSTANCE_ = this;
        super.onCreate();
    }
}
