/*
 * Runs the placeholder animation over many views at once. Views are added directly or gathered by
 * walking a hierarchy, and each one gets its own UnknownContentAnimator. On start, the set pushes
 * its shared flag and duration into each animator and starts it. cancel and end are forwarded to
 * every animator in the list.
 */
package com.brimerio.android.animation;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;

public class UnknownContentAnimatorSet {
    boolean unknownContent;
    long duration = -1;
    ArrayList<UnknownContentAnimator> animators = new ArrayList<>();

    UnknownContentAnimatorSet() {}

    // Collects leaf views, descending into groups that have no background of their own (cards always).
    static ArrayList<View> findViews(View view, ArrayList<View> views) {
        // A view with a background of its own gets a single placeholder, with no descent into it.
        // For example, a background-less LinearLayout holding a TextView and a backgrounded
        // FrameLayout yields both the TextView and the FrameLayout.
        if (view instanceof ViewGroup && (
            view.getBackground() == null || view instanceof CardView
        )) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i=0, l=viewGroup.getChildCount(); i<l; i++) {
                findViews(viewGroup.getChildAt(i), views);
            }
        } else {
            views.add(view);
        }
        // Returns the same list it was given, so the recursive calls all fill one list.
        return views;
    }

    public static UnknownContentAnimatorSet of(View view) {
        return new UnknownContentAnimatorSet().with(view);
    }

    public static UnknownContentAnimatorSet from(View view) {
        return new UnknownContentAnimatorSet().withFrom(view);
    }

    /**
     * Duplicates are not filtered. Because state lives in view tags, a second animator for the
     * same view finds the state already set, and its start returns early.
     */
    public UnknownContentAnimatorSet with(View... views) {
        for (View view : views) {
            animators.add(UnknownContentAnimator.of(view));
        }
        return this;
    }

    public UnknownContentAnimatorSet withFrom(View v) {
        for (View view : findViews(v, new ArrayList<>())) {
            this.with(view);
        }
        return this;
    }

    public UnknownContentAnimatorSet setUnknownContent(boolean unknownContent) {
        this.unknownContent = unknownContent;
        return this;
    }

    public UnknownContentAnimatorSet setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void cancel() {
        for (int i=0, l=animators.size(); i<l; i++) {
            animators.get(i).cancel();
        }
    }

    public void end() {
        for (int i=0, l=animators.size(); i<l; i++) {
            animators.get(i).end();
        }
    }

    /**
     * Every view gets the same flag and duration. A duration of -1 leaves each animator's default.
     */
    public void start() {
        for (int i=0, l=animators.size(); i<l; i++) {
            animators.get(i).setUnknownContent(unknownContent).setDuration(duration).start();
        }
    }
}
