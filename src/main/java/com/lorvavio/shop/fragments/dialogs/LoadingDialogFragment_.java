/*
 * AndroidAnnotations subclass paired with the @EFragment LoadingDialogFragment; builder() hands
 * out this subclass rather than the parent, so its lifecycle hooks run. It holds the content view
 * only between onCreateView and onDestroyView, and once the view exists it notifies the listeners
 * collected in its own OnViewChangedNotifier.
 */
package com.lorvavio.shop.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoadingDialogFragment_
    extends LoadingDialogFragment
    implements HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The per-fragment notifier is installed only while init_ and super.onCreate run, so
        // listeners registered during that window land here; the previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when no content view is held.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public final void onDestroyView() {
        // Dropping the reference stops findViewById from returning views of a destroyed hierarchy.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LoadingDialogFragment_.FragmentBuilder_ builder() {
        return new LoadingDialogFragment_.FragmentBuilder_();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<LoadingDialogFragment_.FragmentBuilder_, LoadingDialogFragment>
    {

        @Override
        public LoadingDialogFragment build() {
            // The arguments collected by the builder are attached before the fragment is returned.
            LoadingDialogFragment_ fragment_ = new LoadingDialogFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
