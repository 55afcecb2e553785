/*
 * Binds the listing_published layout, a RelativeLayout root whose child views include an app bar,
 * toolbar, scroll view, content area, step rows with their texts, numbered text views and a
 * continue section with its shadow. Each of the 21 child views is found once in bind and stored in
 * a public final field, so callers read them directly instead of calling findViewById. Inflation
 * always passes through bind. bind either returns a fully populated binding or throws naming the
 * first missing id, so no field is null on a returned binding.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ListingPublishedBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot, as ViewBinding requires; it is the same view
     * passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FontTextView addAnother;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final LinearLayout continueSection;

    /**
     * Typed as plain View because bind looks it up as View, so only View methods are available on
     * it without a further cast.
     */
    @NonNull
    public final View continueSectionShadow;

    /**
     * five, four, one, three and two are FontTextView fields separate from the stepXText fields;
     * bind looks each up by its own id, and each is required.
     */
    @NonNull
    public final FontTextView five;

    @NonNull
    public final FontTextView four;

    @NonNull
    public final FontTextView one;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RelativeLayout stepFive;

    @NonNull
    public final FontTextView stepFiveText;

    @NonNull
    public final RelativeLayout stepFour;

    @NonNull
    public final FontTextView stepFourText;

    @NonNull
    public final RelativeLayout stepThree;

    @NonNull
    public final FontTextView stepThreeText;

    @NonNull
    public final FontTextView stepTwoText;

    @NonNull
    public final FontTextView three;

    @NonNull
    public final FontTextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FontTextView two;

    @NonNull
    public final FontTextView viewActiveListing;

    /**
     * Private, so instances come only from bind, which has already verified that every argument is
     * non-null; the constructor just stores them.
     */
    private ListingPublishedBinding(@NonNull RelativeLayout rootView,
                                    @NonNull FontTextView addAnother, @NonNull AppBarLayout appBarLayout,
                                    @NonNull LinearLayout content, @NonNull LinearLayout continueSection,
                                    @NonNull View continueSectionShadow, @NonNull FontTextView five,
                                    @NonNull FontTextView four, @NonNull FontTextView one,
                                    @NonNull ScrollView scrollView, @NonNull RelativeLayout stepFive,
                                    @NonNull FontTextView stepFiveText, @NonNull RelativeLayout stepFour,
                                    @NonNull FontTextView stepFourText, @NonNull RelativeLayout stepThree,
                                    @NonNull FontTextView stepThreeText, @NonNull FontTextView stepTwoText,
                                    @NonNull FontTextView three, @NonNull FontTextView title,
                                    @NonNull Toolbar toolbar, @NonNull FontTextView two,
                                    @NonNull FontTextView viewActiveListing) {
        this.rootView = rootView;
        this.addAnother = addAnother;
        this.appBarLayout = appBarLayout;
        this.content = content;
        this.continueSection = continueSection;
        this.continueSectionShadow = continueSectionShadow;
        this.five = five;
        this.four = four;
        this.one = one;
        this.scrollView = scrollView;
        this.stepFive = stepFive;
        this.stepFiveText = stepFiveText;
        this.stepFour = stepFour;
        this.stepFourText = stepFourText;
        this.stepThree = stepThree;
        this.stepThreeText = stepThreeText;
        this.stepTwoText = stepTwoText;
        this.three = three;
        this.title = title;
        this.toolbar = toolbar;
        this.two = two;
        this.viewActiveListing = viewActiveListing;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingPublishedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root gets no parent layout params
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingPublishedBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the call returns the RelativeLayout root rather than the parent;
        // addView below attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.listing_published, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingPublishedBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // id is overwritten before each lookup, so at a break it still holds the id just found
            // missing. For example, if app_bar_layout is absent, the first lookup succeeds and id
            // equals R.id.app_bar_layout when the block is left.
            id = R.id.add_another;
            FontTextView addAnother = rootView.findViewById(id);
            if (addAnother == null) {
                break missingId;
            }

            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            // This id comes from com.brimerio.android.R, so it is the app's own content id, not
            // android.R.id.content.
            id = R.id.content;
            LinearLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.continue_section;
            LinearLayout continueSection = rootView.findViewById(id);
            if (continueSection == null) {
                break missingId;
            }

            id = R.id.continue_section_shadow;
            // Looked up as plain View, so a view of any class under this id satisfies the check.
            View continueSectionShadow = rootView.findViewById(id);
            if (continueSectionShadow == null) {
                break missingId;
            }

            id = R.id.five;
            FontTextView five = rootView.findViewById(id);
            if (five == null) {
                break missingId;
            }

            id = R.id.four;
            FontTextView four = rootView.findViewById(id);
            if (four == null) {
                break missingId;
            }

            id = R.id.one;
            FontTextView one = rootView.findViewById(id);
            if (one == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.step_five;
            RelativeLayout stepFive = rootView.findViewById(id);
            if (stepFive == null) {
                break missingId;
            }

            id = R.id.step_five_text;
            FontTextView stepFiveText = rootView.findViewById(id);
            if (stepFiveText == null) {
                break missingId;
            }

            id = R.id.step_four;
            RelativeLayout stepFour = rootView.findViewById(id);
            if (stepFour == null) {
                break missingId;
            }

            id = R.id.step_four_text;
            FontTextView stepFourText = rootView.findViewById(id);
            if (stepFourText == null) {
                break missingId;
            }

            id = R.id.step_three;
            RelativeLayout stepThree = rootView.findViewById(id);
            if (stepThree == null) {
                break missingId;
            }

            id = R.id.step_three_text;
            FontTextView stepThreeText = rootView.findViewById(id);
            if (stepThreeText == null) {
                break missingId;
            }

            id = R.id.step_two_text;
            FontTextView stepTwoText = rootView.findViewById(id);
            if (stepTwoText == null) {
                break missingId;
            }

            id = R.id.three;
            FontTextView three = rootView.findViewById(id);
            if (three == null) {
                break missingId;
            }

            id = R.id.title;
            FontTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The assignment casts findViewById's result to the androidx Toolbar, so a layout
            // declaring a different toolbar class under this id throws ClassCastException rather
            // than breaking out.
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.two;
            FontTextView two = rootView.findViewById(id);
            if (two == null) {
                break missingId;
            }

            id = R.id.view_active_listing;
            FontTextView viewActiveListing = rootView.findViewById(id);
            if (viewActiveListing == null) {
                break missingId;
            }

            // Reached only when all 21 lookups succeed. The argument order must match the
            // constructor's parameter order, because many parameters share the FontTextView type
            // and a swap would still compile.
            return new ListingPublishedBinding((RelativeLayout) rootView, addAnother, appBarLayout,
                    content, continueSection, continueSectionShadow, five, four, one, scrollView,
                    stepFive, stepFiveText, stepFour, stepFourText, stepThree, stepThreeText,
                    stepTwoText, three, title, toolbar, two, viewActiveListing);
        }
        // Reached only by a break; getResourceName converts the numeric id into its
        // package:type/entry name for the message, and throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so callers never receive a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
