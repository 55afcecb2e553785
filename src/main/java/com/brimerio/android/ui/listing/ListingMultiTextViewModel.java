/*
 * View model for a multi-line text row. create publishes the title and hint, then turns each
 * change of the property's string value into two relays: input, with black bullets, for the active
 * layout, and overview, as plain formatted text. inputText opens the full-screen editor for the
 * same draft and property, and destroy drops the change subscriptions.
 */
package com.brimerio.android.ui.listing;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.taxonomy.StringValue;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.FormattedText;
import com.brimerio.android.util.ListingUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class ListingMultiTextViewModel implements ListingViewModel {

    String draftId;
    ItemProperties itemProperties;
    Property property;
    boolean hideOptional;

    @Inject Activity activity;
    @Inject Context context;

    CompositeSubscription subscriptions = new CompositeSubscription();

    public final BehaviorRelay<CharSequence> input = BehaviorRelay.create();
    public final BehaviorRelay<CharSequence> overview = BehaviorRelay.create();
    public final BehaviorRelay<CharSequence> title = BehaviorRelay.create();
    public final BehaviorRelay<CharSequence> hint = BehaviorRelay.create();

    public ListingMultiTextViewModel(String draftId,
                                     ItemProperties itemProperties,
                                     Property property,
                                     boolean hideOptional) {
        this.draftId = draftId;
        this.itemProperties = itemProperties;
        this.property = property;
        this.hideOptional = hideOptional;
    }

    @Override
    public void create() {
        title.call(ListingUtils.getTitle(context, property, hideOptional));

        hint.call(property.element.hint);

        Observable<CharSequence> value = itemProperties
                .changes(new StringValue(property.name))
                .map(change -> change.newValue instanceof StringValue ? ((StringValue) change.newValue).value : null);
        subscriptions.add(value.map(text -> FormattedText.from(text).setBulletColor(Color.BLACK))
                .subscribe(input));

        subscriptions.add(value.map(FormattedText::from)
                .subscribe(overview));
    }

    @Override public void destroy() {
        subscriptions.clear();
    }

    public void inputText() {
        // The element subject becomes the editor title and the element hint its field hint; the
        // property travels as an extra so the editor can build its presenter.
        Transition transition = ListingMultiTextScreen.createTransition(
                context, draftId,
                property.element.subject,
                property.element.hint,
                property);

        ((Activity) activity).startActivity(transition.intent, transition.options);
    }
}
