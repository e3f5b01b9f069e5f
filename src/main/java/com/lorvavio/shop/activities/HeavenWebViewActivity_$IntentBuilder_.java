package com.lorvavio.shop.activities;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class HeavenWebViewActivity_$IntentBuilder_ extends ActivityIntentBuilder<HeavenWebViewActivity_$IntentBuilder_> {

    public HeavenWebViewActivity_$IntentBuilder_(Context context) {
        super(context, HeavenWebViewActivity_.class);
    }

    public HeavenWebViewActivity_$IntentBuilder_ heavenUrl(String heavenUrl) {
        return super.extra(HeavenWebViewActivity_.HEAVEN_URL_EXTRA, heavenUrl);
    }

    /**
     * An Activity context receives the result; a plain Context just starts the activity and
     * requestCode is dropped.
     */
    public void startForResult(int requestCode) {
        if (this.context instanceof Activity) {
            ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
        } else {
            this.context.startActivity(this.intent, this.lastOptions);
        }
    }
}
