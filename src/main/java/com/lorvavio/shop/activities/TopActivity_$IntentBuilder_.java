package com.lorvavio.shop.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.support.v4.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class TopActivity_$IntentBuilder_ extends ActivityIntentBuilder<TopActivity_$IntentBuilder_> {
    private Fragment fragment_;
    private android.support.v4.app.Fragment fragmentSupport_;

    public TopActivity_$IntentBuilder_(Context context) {
        super(context, TopActivity_.class);
    }

    public TopActivity_$IntentBuilder_(Fragment fragment) {
        // getActivity() is read at construction, so the fragment must already be attached.
        super(fragment.getActivity(), TopActivity_.class);
        this.fragment_ = fragment;
    }

    public TopActivity_$IntentBuilder_(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), TopActivity_.class);
        this.fragmentSupport_ = fragment;
    }

    /**
     * The support fragment takes priority over the platform fragment, then an Activity context; a
     * plain Context cannot receive results, so it just starts the activity and requestCode is
     * dropped.
     */
    public void startForResult(int requestCode) {
        if (this.fragmentSupport_ != null) {
            // This overload takes no options, so lastOptions is not passed on this path.
            this.fragmentSupport_.startActivityForResult(this.intent, requestCode);
        } else {
            if (this.fragment_ != null) {
                this.fragment_.startActivityForResult(this.intent, requestCode, this.lastOptions);
            } else {
                if (this.context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
                } else {
                    this.context.startActivity(this.intent, this.lastOptions);
                }
            }
        }
    }
}
