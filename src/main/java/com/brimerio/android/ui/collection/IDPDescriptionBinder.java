/*
 * Shows the description row of an item detail list: it inflates idp_description and, on each bind,
 * fills it from a Model that holds a seller, an item, two display flags and a tag map. A bind
 * first wires click callbacks to the DescriptionListener, then picks one of two seller cards, then
 * fills the description, the property table and the condition texts. The description starts
 * collapsed to four lines and offers a read more or read less toggle, whose state lives in the
 * view holder. Holders are recycled, so every bind replaces the listeners and rebuilds the
 * property rows.
 */
package com.brimerio.android.ui.collection;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.domain.model.IDPResponse;
import com.brimerio.android.ui.util.AnimationUtils;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.util.Views;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProfileImageView;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

import java.util.HashMap;

public class IDPDescriptionBinder extends ItemBinder<IDPDescriptionBinder.IDPDescriptionVH> {

    /**
     * Receives every click from every bound row; it is not null-checked, so a null listener would
     * throw on the first click.
     */
    DescriptionListener listener;

    IDPDescriptionBinder(final DescriptionListener description){
        // Model.class is the item type given to the base class; onBindViewHolder casts each item
        // it gets to Model.
        super(Model.class);
        this.listener = description;
    }

    @Override public IDPDescriptionVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.idp_description, parent, false);
        return new IDPDescriptionVH(v);
    }

    @Override public void onBindViewHolder(final IDPDescriptionVH holder, int position) {
        final IDPDescriptionBinder.Model model = (IDPDescriptionBinder.Model) getItem(position);
        final IDPResponse.Seller seller = model.seller;
        final IDPResponse.Item item = model.item;
        final Context context = holder.itemView.getContext();

        // Click wiring runs first, then the seller card, then the item fields.
        createClickEvents(holder, seller);
        setSellerCardDetails(holder, model, seller);
        setItemDetails(holder, model, item, context);
    }

    private void createClickEvents(final IDPDescriptionVH holder, final IDPResponse.Seller seller) {
        // Each lambda captures the seller of this bind, so rebinding a recycled holder replaces
        // the old listeners and clicks never report a previous seller's id.
        holder.sellerSection.setOnClickListener(view -> listener.onClickSeller(seller.id));
        holder.messageSeller.setOnClickListener(view -> listener.onClickMessageSeller(seller.id));
        holder.madaluxeSellerCardMessageSeller.setOnClickListener(view -> listener.onClickMessageSeller(seller.id));
        holder.report.setOnClickListener(view -> listener.onClickReport());

        // Flips the holder's own expanded flag; setDescriptionExpanded then updates the label and
        // animates the height.
        holder.readMoreLess.setOnClickListener(
                view -> holder.setDescriptionExpanded(!holder.descriptionMoreExpanded));

        holder.madaluxeSellerCardListedByContainer.setOnClickListener(view -> listener.onClickSeller(seller.id));
        holder.madaluxeSellerCardImage.setOnClickListener(view -> listener.onClickSeller(seller.id));
    }

    private void setSellerCardDetails(final IDPDescriptionVH holder, final Model model, final IDPResponse.Seller seller) {
        // Display Madaluxe Seller
        final boolean showMadaluxeSellerCard = model.showMadaluxeSellerCard;
        // Exactly one of the two seller cards is visible, chosen by showMadaluxeSellerCard.
        holder.madaluxeSellerCard.setVisibility(showMadaluxeSellerCard ? View.VISIBLE : View.GONE);
        holder.defaultSellerCard.setVisibility(showMadaluxeSellerCard ? View.GONE : View.VISIBLE);
        // The default card's image, name and message button are filled only while that card is
        // shown; the other card gets no seller text here.
        if (!showMadaluxeSellerCard) {
            holder.sellerImage.setName(seller.displayName, seller.profileImage);
            holder.seller.setText(seller.displayName);
            holder.messageSeller.setVisibility(model.showMessageSeller ? View.VISIBLE : View.GONE);
        }
    }

    private void setItemDetails(final IDPDescriptionVH holder, final Model model, final IDPResponse.Item item, final Context context) {
        final StringBuilder htmlText = new StringBuilder();
        // With an empty tag map htmlText stays empty, which later hides the condition tags view.
        if (model.tags.size() > 0) {
            buildHtmlText(model, htmlText);
        }

        // The text is reset only when it differs by content, so rebinding the same item keeps the
        // current expanded state and does not rerun the overflow check.
        if (!TextUtils.equals(holder.description.getText(), item.description)) {
            holder.description.setText(item.description);
            holder.checkDescriptionOverflow();
        }
        // A null or empty description hides both the text and its title.
        holder.description.setVisibility(TextUtils.isEmpty(item.description) ? View.GONE : View.VISIBLE);
        holder.descriptionTitle.setVisibility(TextUtils.isEmpty(item.description) ? View.GONE : View.VISIBLE);

        addProperties(holder, item);

        holder.conditionDescription.setText(item.condition.description);
        // When wear is false, the text is set to null and the view is hidden.
        holder.conditionWear.setText(item.condition.wear ? context.getString(R.string.idp_visible_signs) : null);
        holder.conditionWear.setVisibility(item.condition.wear ? View.VISIBLE : View.GONE);
        // An empty htmlText, either because there are no tags or because every tag was skipped,
        // gives empty text and a hidden view.
        holder.conditionTags.setText(htmlText.length() > 0 ? Html.fromHtml(htmlText.toString(), 0) : "");
        holder.conditionTags.setVisibility(htmlText.length() > 0 ? View.VISIBLE : View.GONE);
        holder.conditionDetails.setText(item.condition.note);
        holder.conditionDetails.setVisibility(TextUtils.isEmpty(item.condition.note) ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds "<ul><li>&nbsp;&nbsp;&nbsp;value</li>…</ul>" from the tags, skipping empty keys and
     * the literal value "{}". For example, {"a":"Scuff","b":"{}"} gives
     * "<ul><li>&nbsp;&nbsp;&nbsp;Scuff</li></ul>". Entries follow HashMap iteration order, not
     * insertion order.
     */
    private void buildHtmlText(final Model model, final StringBuilder htmlText) {
        for (String key : model.tags.keySet()) {
            if (key.length() > 0 && !model.tags.get(key).equals("{}")) {
                // The list is opened only before the first kept entry, so {"":"x"} yields "" and
                // no empty <ul></ul>.
                if (htmlText.length() == 0) htmlText.append("<ul>");
                htmlText.append("<li>&nbsp;&nbsp;&nbsp;")
                        .append(model.tags.get(key))
                        .append("</li>");
            }
        }
        // The list is closed only if it was opened.
        if (htmlText.length() > 0) htmlText.append("</ul>");
    }

    /**
     * Rebuilds the property table from scratch on each bind. It clears rows left by a previous
     * item, then adds one TableRow per entry of displayProperties, in list order, with the name
     * column before the value column.
     */
    void addProperties(final IDPDescriptionVH holder, final IDPResponse.Item item) {
        final TableLayout properties = holder.properties;
        if (properties.getChildCount() != 0) properties.removeAllViews();
        final Context context = properties.getContext();

        // The row spacing and the value indent are converted from dp to pixels once per call, not
        // once per row.
        final int veryTiny = Views.transformDpiToPx(context, 10);
        final int tiny = Views.transformDpiToPx(context, 15);
        final int secondaryText = ContextCompat.getColor(context, R.color.secondary_text);
        final int black = ContextCompat.getColor(context, R.color.black);

        for (IDPResponse.Item.Property property : item.displayProperties) {
            final FontTextView propertyName = new FontTextView(context);
            final FontTextView propertyValue = new FontTextView(context);
            final TableRow row = new TableRow(properties.getContext());

            // The property name
            propertyName.setLayoutParams(new TableRow.LayoutParams());
            propertyName.setText(property.name);
            propertyName.setTextColor(secondaryText);
            propertyName.setLineSpacing(0, 1.3f);

            // The value
            propertyValue.setLayoutParams(new TableRow.LayoutParams());
            // The left padding separates the value column from the name column.
            propertyValue.setPadding(tiny, 0, 0, 0);
            propertyValue.setText(property.value);
            propertyValue.setTextColor(black);
            propertyValue.setFontType(2);
            propertyValue.setLineSpacing(0, 1.3f);

            // The row
            final TableLayout.LayoutParams params = new TableLayout.LayoutParams();
            row.setLayoutParams(params);
            // The top padding spaces each row from the one above it.
            row.setPadding(0, veryTiny, 0, 0);
            row.addView(propertyName);
            row.addView(propertyValue);
            properties.addView(row);
        }
    }

    /**
     * Holds the row's views, bound by ButterKnife, along with the collapse state of the
     * description.
     */
    static class IDPDescriptionVH extends RecyclerView.ViewHolder {
        /**
         * The collapsed height of the description in lines, and the line count above which read
         * more is offered.
         */
        static final int MAX_DESCRIPTION_LINES = 4;

        @BindView(R.id.seller_image) ProfileImageView sellerImage;
        @BindView(R.id.seller) TextView seller;
        @BindView(R.id.seller_section) View sellerSection;
        @BindView(R.id.message_seller) View messageSeller;
        @BindView(R.id.description) TextView description;
        @BindView(R.id.description_title) TextView descriptionTitle;
        @BindView(R.id.properties) TableLayout properties;
        @BindView(R.id.condition_description) TextView conditionDescription;
        @BindView(R.id.condition_wear) TextView conditionWear;
        @BindView(R.id.condition_tags) TextView conditionTags;
        @BindView(R.id.condition_details) TextView conditionDetails;
        @BindView(R.id.read_more_less) TextView readMoreLess;
        @BindView(R.id.report) View report;
        @BindView(R.id.default_seller_card) View defaultSellerCard;

        @BindView(R.id.madaluxe_seller_card) View madaluxeSellerCard;
        @BindView(R.id.madaluxe_seller_card_message_seller) View madaluxeSellerCardMessageSeller;
        @BindView(R.id.madaluxe_seller_card_listed_by_container) View madaluxeSellerCardListedByContainer;
        @BindView(R.id.madaluxe_seller_card_image) View madaluxeSellerCardImage;

        /**
         * True while the description shows its full height. checkDescriptionOverflow resets it to
         * false whenever the text changes.
         */
        boolean descriptionMoreExpanded;

        IDPDescriptionVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Stays hidden until the overflow check finds more than MAX_DESCRIPTION_LINES lines.
            readMoreLess.setVisibility(View.GONE);
        }

        private void checkDescriptionOverflow() {
            descriptionMoreExpanded = false;
            readMoreLess.setVisibility(View.GONE);
            // Undoes any fixed height left by an earlier animation, so the next layout measures
            // the whole text and getLineCount counts every line.
            description.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            description.requestLayout();
            // The line count is only known after layout. take(1) makes this check run once per
            // bind, for the text present at the next layout.
            Events.deferLayout(description)
                  .take(1)
                  .subscribe(point -> {
                      // Only offer read more/less when the text exceeds the collapsed line count
                      if (description.getLineCount() > MAX_DESCRIPTION_LINES) {
                          // The flag is normally still false here, so this shows "read more" and
                          // animates from full height down to four lines; for example, with a 40px
                          // line height and 10 lines, the height goes from 400 to 160.
                          setDescriptionExpanded(descriptionMoreExpanded);
                      }
                  });
        }

        /**
         * Records the new state, shows the toggle with the matching label, then animates between
         * the four-line height and the full height.
         */
        void setDescriptionExpanded(boolean more) {
            descriptionMoreExpanded = more;
            readMoreLess.setText(more ? R.string.idp_read_less : R.string.idp_read_more);
            readMoreLess.setVisibility(View.VISIBLE);

            // Both heights are the line height times a line count, so padding is not included.
            final int maxLineCountTextViewHeight  = description.getLineHeight() * MAX_DESCRIPTION_LINES;
            final int fullTextViewHeight = description.getLineHeight() * description.getLineCount();

            // When more is true the animation runs from the collapsed to the full height (160 to
            // 400 in the example above); when more is false it runs the other way.
            int startHeight = descriptionMoreExpanded ? maxLineCountTextViewHeight: fullTextViewHeight;
            int endHeight = !descriptionMoreExpanded ? maxLineCountTextViewHeight : fullTextViewHeight;
            AnimationUtils.transform(description, startHeight, endHeight);
        }
    }

    /**
     * Data for one description row. The binder reads these fields directly, and tags must be
     * non-null because its size is read on every bind.
     */
    public static class Model {

        private IDPResponse.Seller seller;
        private IDPResponse.Item item;
        private boolean showMessageSeller;
        boolean showMadaluxeSellerCard;
        /**
         * Keeps the reference that was passed in, so later changes to that map show up at the next
         * bind.
         */
        private final HashMap<String, String> tags;

        public Model(IDPResponse.Seller seller, IDPResponse.Item item, boolean showMessageSeller, boolean showMadaluxeSeller, HashMap<String, String> tags) {
            this.seller = seller;
            this.item = item;
            this.showMessageSeller = showMessageSeller;
            this.showMadaluxeSellerCard = showMadaluxeSeller;
            this.tags = tags;
        }
    }

    /**
     * Click callbacks from the row; both seller callbacks receive the bound seller's id.
     */
    public interface DescriptionListener {

        void onClickSeller(String sellerId);
        void onClickMessageSeller(String sellerId);
        void onClickReport();
    }
}
