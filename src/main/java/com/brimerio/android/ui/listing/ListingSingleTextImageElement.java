/*
 * Shows one taxonomy property as a text field, optionally paired with an image, in three layouts
 * chosen by a numeric state. A ListingSingleTextImageViewModel mirrors the property's stored
 * string into its text relay and writes typed input back through setInput, keeping the field and
 * ItemProperties in step in both directions. create() starts the model and validation, destroy()
 * releases them, and each createView call first drops the bindings of the previous view.
 */
package com.brimerio.android.ui.listing;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.internal.di.components.ScreenComponent;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.ui.util.Views;
import com.brimerio.android.util.ListingUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ListingSingleTextImageElement extends ListingPropertiesElement
{
    /**
     * Bindings for the current view only; cleared on each createView and on destroy.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    Subscription validationSubscription;
    ItemProperties itemProperties;
    Property property;
    ListingSingleTextImageViewModel model;

    public ListingSingleTextImageElement(ScreenComponent component, ItemProperties itemProperties, Property property, boolean hideOptional)
    {
        this.itemProperties = itemProperties;
        this.property = property;
        model = component.inject(new ListingSingleTextImageViewModel(itemProperties, property, hideOptional));
    }

    @Override public View createView(LayoutInflater inflater, ViewGroup container, int state)
    {
        // Unsubscribing here stops the old view from receiving text pushes after it has been
        // replaced.
        subscriptions.clear();

        // State 2 gives the editable layout, 0 the summary, and any other value the inactive
        // layout.
        if (state == 2)
            return createActiveView(inflater, container);

        if (state == 0)
            return createNormalView(inflater, container);

        return createInactiveView(inflater, container);
    }

    @Override public void create()
    {
        model.create();

        // Forwards validation to the inherited isValid until destroy().
        validationSubscription = ListingUtils.bindValidation(itemProperties, property)
                .subscribe(isValid::call);
    }

    @Override public void destroy()
    {
        // validationSubscription exists only after create(), so destroy() relies on that order.
        validationSubscription.unsubscribe();
        model.destroy();
        subscriptions.clear();
    }

    View createInactiveView(LayoutInflater inflater, ViewGroup container)
    {
        return inflater.inflate(R.layout.listing_single_text_image_inactive, container, false);
    }

    View createNormalView(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater.inflate(R.layout.listing_single_text_image_normal, container, false);
        TextView textView = (TextView) view.findViewById(R.id.text);

        // The row is visible only when the visibility value is "visible", or the stream completes
        // empty, and the text is non-empty. Errors are logged with the property name.
        subscriptions.add(Observable.combineLatest(
                ListingUtils.bind(itemProperties, property.element.visible)
                        .map(v -> "visible".equals(v))
                        .defaultIfEmpty(true),
                model.text.map(v -> !TextUtils.isEmpty(v)),
                (a, b) -> a && b)
                .subscribe(RxView.visibility(view), e -> Timber.e(e, "Failed to bind visibility for property: " + property.name)));

        // Empty text is filtered out, so clearing the value leaves the last non-empty summary on
        // the view; the row itself is hidden by the visibility binding above.
        subscriptions.add(model.text.filter(value -> !TextUtils.isEmpty(value)).map(text -> {
            if (property.element.overviewFormat != null)
            {
                text = ListingUtils.formatOverview(property.element.overviewFormat, text);
            }

            return text;
        })
                .subscribe(RxTextView.text(textView), e -> Timber.e(e, "Failed to bind text overview for " + property.name)));

        return view;
    }

    View createActiveView(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater.inflate(R.layout.listing_single_text_image_active, container, false);
        TextView input = (TextView) view.findViewById(R.id.input);

        // set property title
        subscriptions.add(model.title.subscribe(RxTextView.text((TextView) view.findViewById(R.id.text))));

        // update text
        subscriptions.add(model.text.filter(s -> !TextUtils.equals(s, input.getText()))
                .subscribe(RxTextView.text(input)));

        subscriptions.add(model.hint.subscribe(RxTextView.hint(input)));

        // With a 500 ms debounce, setInput runs once typing pauses; typing "12" and then "123"
        // within half a second stores only "123".
        subscriptions.add(RxTextView.textChanges(input)
                .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(model::setInput));

        // Any visibility value other than "visible" hides the editor.
        subscriptions.add(ListingUtils.bind(itemProperties, property.element.visible)
                .map(v -> "visible".equals(v))
                .defaultIfEmpty(true)
                .subscribe(RxView.visibility(view), e -> Timber.e(e, "Failed to bind")));

        // Only "Yes" enables the editor; a stream that completes empty leaves it enabled.
        subscriptions.add(ListingUtils.bind(itemProperties, property.element.enabled)
                .map(v -> "Yes".equals(v))
                .defaultIfEmpty(true)
                .subscribe(RxView.enabled(view), e -> Timber.e(e, "Failed to bind")));

        ImageView image = (ImageView) view.findViewById(R.id.image);
        // Both views are cast to RelativeLayout parameters so that positioning rules can be added.
        RelativeLayout.LayoutParams inputLayout = (RelativeLayout.LayoutParams) input.getLayoutParams();
        RelativeLayout.LayoutParams imageLayout = (RelativeLayout.LayoutParams) image.getLayoutParams();

        Timber.d("imageRight: " + model.imageRight);
        // Without an image URL the layout keeps its inflated positions. With one, the image loads
        // with a placeholder and is pinned to the parent's end, while the input is pinned to the
        // start. Both the start/end and left/right rules are set.
        if (model.imageRight != null)
        {
            Picasso.with(image.getContext()).load(model.imageRight)
                    .placeholder(R.drawable.image_placeholder).into(image);
            imageLayout.addRule(RelativeLayout.ALIGN_PARENT_END);
            inputLayout.addRule(RelativeLayout.ALIGN_PARENT_START);
            imageLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            inputLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

            // A "short" characteristic fixes the input at 84 dp. Otherwise the input stretches up
            // to the image's left edge with a 20 dp margin.
            if (property.element.characteristics.contains("short"))
            {
                inputLayout.width = Views.transformDpiToPx(input.getContext(), 84);
            }

            else
            {
                inputLayout.addRule(RelativeLayout.LEFT_OF, R.id.image);
                inputLayout.rightMargin = Views.transformDpiToPx(input.getContext(), 20);
            }
        }

        // The input type is set from the element's characteristics after the layout rules are
        // applied.
        input.setInputType(ListingUtils.getInputType(property.element.characteristics));

        return view;
    }
}
