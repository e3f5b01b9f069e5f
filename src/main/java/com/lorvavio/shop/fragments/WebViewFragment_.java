/*
 * Generated subclass of WebViewFragment. It reads the URL resource argument in onCreate, inflates
 * the layout in onCreateView, and binds webView once the view is created before calling init().
 * Only contentView_ is searched by findViewById, so it returns null before onCreateView and after
 * onDestroyView. The nested builder puts the resource id into an arguments bundle and hands a new
 * instance of this class that bundle.
 */
package com.lorvavio.shop.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lorvavio.shop.h1000001010.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WebViewFragment_
    extends WebViewFragment
    implements HasViews, OnViewChangedListener
{

    public static final String FIRST_PAGE_URL_RESOURCE_ARG = "firstPageUrlResource";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to this fragment's notifier, and the previous one is restored
        // afterwards so other components are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        // Searching only this fragment's own view means a lookup before inflation or after
        // destruction yields null rather than another view.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The framework Fragment.onCreateView returns null and WebViewFragment does not override
        // it, so the layout is inflated here. attachToRoot is false because the fragment manager
        // adds the view to container itself.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.web_view, container, false);
        }
        return contentView_;
    }

    @Override
    public final void onDestroyView() {
        // Clearing both fields drops references to the destroyed views, so getUrl, loadUrl and
        // goBack need a live view.
        contentView_ = null;
        webView = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // If the argument is absent, firstPageUrlResource stays 0.
        if ((args_ != null) && args_.containsKey(FIRST_PAGE_URL_RESOURCE_ARG)) {
            firstPageUrlResource = args_.getInt(FIRST_PAGE_URL_RESOURCE_ARG);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // contentView_ is already set by onCreateView, so the findViewById calls made during
        // binding resolve inside it.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // init() runs once the web view is bound.
        webView = ((WebView) hasViews.findViewById(R.id.web_view));
        init();
    }

    public static WebViewFragment_.FragmentBuilder_ builder() {
        return new WebViewFragment_.FragmentBuilder_();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<WebViewFragment_.FragmentBuilder_, WebViewFragment>
    {

        @Override
        public WebViewFragment build() {
            WebViewFragment_ fragment_ = new WebViewFragment_();
            // The arguments are attached before the fragment is returned, so its onCreate can
            // inject them.
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Uses the same key that injectFragmentArguments_ reads back.
         */
        public WebViewFragment_.FragmentBuilder_ firstPageUrlResource(int firstPageUrlResource) {
            args.putInt(FIRST_PAGE_URL_RESOURCE_ARG, firstPageUrlResource);
            return this;
        }

    }

}
