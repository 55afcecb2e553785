/*
 * Renders the product card of an item detail list in a RecyclerView. onCreateViewHolder inflates
 * the card and builds a holder whose gallery, page indicator and vault click are set up once.
 * onBindViewHolder then fills every view from a Model that bundles the item, its meta, its coupons
 * and the checkout state. Clicks go out through the ProductListener that the binder hands to each
 * holder. Favoriting also toggles the shared item and meta objects in place and redraws the heart
 * and count through setFavorites. formattedCouponString builds the bolded coupon line and falls
 * back to plain text if the spans cannot be placed.
 */
package com.brimerio.android.ui.collection;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.domain.model.IDPResponse;
import com.brimerio.android.service.Filter;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.ui.widget.IconOverlayView;
import com.brimerio.android.ui.widget.PageIndicatorView;
import com.brimerio.android.util.Utils;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * onBindViewHolder casts every item to Model, so only Model instances may reach this binder.
 */
public class IDPProductBinder extends ItemBinder<IDPProductBinder.IDPProductVH> {

    /**
     * Defaults to true. When false, a favorite click still reaches the listener but leaves the
     * loved state and count untouched.
     */
    boolean allowFavoriting = true;
    ProductListener listener;

    public IDPProductBinder(ProductListener listener) {
        super(Model.class);
        this.listener = listener;
    }

    public void setAllowFavoriting(boolean allow) {
        allowFavoriting = allow;
    }

    @Override
    public IDPProductVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is passed only
        // so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.idp_product, parent, false);
        return new IDPProductVH(view, listener);
    }

    @Override
    public void onBindViewHolder(final IDPProductVH vh, int position) {
        final Model model = (Model) getItem(position);
        final IDPResponse.Item product = model.item;
        final IDPResponse.Meta meta = model.meta;
        final IDPResponse.Coupons coupons = model.coupons;
        final Model.Checkout checkout = model.checkout;

        Context context = vh.itemView.getContext();

        // Click handlers are reassigned on every bind so they capture this bind's model rather
        // than one from an earlier use of the holder.
        vh.addToBag.setOnClickListener(v -> listener.onClickAddToBag());

        vh.favorite.setOnClickListener(v -> {
            listener.onClickFavorite();

            if (!allowFavoriting) {
                return;
            }

            // The toggle mutates the shared meta and item objects, so the new state survives a
            // rebind. Example: unloved with loveCount 5 becomes loved with 6, and a second click
            // gives unloved with 5.
            meta.buyer.itemLoved = !meta.buyer.itemLoved;
            product.loveCount += !meta.buyer.itemLoved ? -1 : 1;
            setFavorites(vh, meta, product);
            // The overlay animation plays only when the item becomes loved, not when it is
            // unloved.
            if (meta.buyer.itemLoved) {
                vh.iconOverlay.start();
            }
        });


        // When images is null the adapter is left with whatever it held before.
        if (product.images != null) {
            vh.adapter.set(Arrays.asList(product.images));
        }

        // The indicator shows only with two or more images.
        vh.indicator.setVisibility(product.images != null && product.images.length > 1 ? View.VISIBLE : View.GONE);

        vh.madaluxeVault.setVisibility(model.showMadaluxeVault ? View.VISIBLE : View.GONE);

        // Formatted measurements win over the raw size; if both are empty, the measurements text
        // is set to null.
        String sizeQueriedAgainst = null;
        if (!TextUtils.isEmpty(product.measurementsFormatted)) {
            sizeQueriedAgainst = product.measurementsFormatted;
        }
        else if (!TextUtils.isEmpty(product.size)) {
            sizeQueriedAgainst = product.size;
        }
        vh.brand.setText(product.brand == null ? null : product.brand.toUpperCase(Locale.US));
        vh.title.setText(product.title);
        // True for the shoes or weddings category values or for any category that CLOTHING
        // contains. The label below also needs a non-null category, so a null category always
        // reads as measurements.
        boolean showSize = Arrays.asList(Filter.Category.SHOES.value, Filter.Category.WEDDINGS.value)
                .contains(product.category) || Filter.Category.CLOTHING.containsCategory(
                        Filter.Category.valueOfCategory(product.category));
        vh.measurementsLabel.setText(product.category != null && showSize ? R.string.idp_size : R.string.idp_measurements);
        vh.measurements.setText(sizeQueriedAgainst);
        vh.condition.setText(product.condition != null ? product.condition.description : null);
        // Exactly one of onSale, finalSale and price is visible. Final sale takes precedence over
        // on sale, and price shows only when neither flag is set.
        vh.onSale.setVisibility(!product.isFinalSale && product.onSale ? View.VISIBLE : View.GONE);
        vh.finalSale.setVisibility(product.isFinalSale ? View.VISIBLE : View.GONE);
        vh.price.setVisibility(!product.isFinalSale && !product.onSale ? View.VISIBLE : View.GONE);

        // Sale and final sale draw the asking price in the accent color; otherwise it uses the
        // primary text color.
        int priceCTA = ContextCompat.getColor(context,
                product.isFinalSale || product.onSale ? R.color.accent : R.color.primary_text);
        vh.askingPrice.setText(meta.price.display);
        vh.askingPrice.setTextColor(priceCTA);

        // The original price is shown only when it differs from the displayed price.
        Boolean showOriginalPrice = !meta.price.original.equals(meta.price.display);
        vh.originalListPrice.setVisibility(showOriginalPrice ? View.VISIBLE : View.GONE);
        if (showOriginalPrice) {
            String strikethroughPriceString = context.getString(R.string.idp_original_list_price, meta.price.original);
            SpannableStringBuilder strikethrough = new SpannableStringBuilder(strikethroughPriceString);
            // The strike covers only the trailing meta.price.original.length() characters, so it
            // lines up only when the formatted resource ends with the price. Example: original
            // "$120" (4 chars) in a 19-char string strikes indices 15 to 19.
            strikethrough.setSpan(
                    new StrikethroughSpan(),
                    strikethrough.length() - meta.price.original.length(), strikethrough.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            vh.originalListPrice.setText(strikethrough);
        }

        // The retail text is rebuilt only when a value is present; an empty retail value just
        // hides the view.
        Boolean showRetailPrice = !TextUtils.isEmpty(meta.price.retail);
        if (showRetailPrice) {
            vh.retailPrice.setText(context.getString(R.string.idp_retail_price, meta.price.retail));
        }
        vh.retailPrice.setVisibility(showRetailPrice ? View.VISIBLE : View.GONE);

        vh.affirmMonthlyPayment.setVisibility(checkout.affirm.show ? View.VISIBLE : View.GONE);
        // The monthly payment text is set even when the view is hidden.
        vh.affirmMonthlyPayment.setText(vh.affirmMonthlyPayment.getContext()
                .getString(R.string.idp_affirm_monthly_payment, checkout.affirm.amount));

        setCoupon(vh, coupons);

        // set up checkout
        vh.addToBag.setEnabled(checkout.bag.enable);
        vh.addToBag.setText(checkout.bag.message);
        // Redrawn on every bind so a recycled holder shows this item's loved state and count.
        setFavorites(vh, meta, product);
        // Both next-day views share one flag and appear or hide together.
        vh.shipsNextDay.setVisibility(product.shipping.hasNextDayShipping ? View.VISIBLE : View.GONE);
        vh.orderToday.setVisibility(product.shipping.hasNextDayShipping ? View.VISIBLE : View.GONE);
    }

    void setCoupon(IDPProductVH vh, IDPResponse.Coupons coupons) {
        // A null coupons hides both views and returns early, so no text or click listener is set.
        vh.coupon.setVisibility(coupons != null ? View.VISIBLE : View.GONE);
        vh.couponDetails.setVisibility(coupons != null ? View.VISIBLE : View.GONE);

        if (coupons == null) {
            return;
        }

        Context context = vh.itemView.getContext();
        vh.coupon.setText(formattedCouponString(context, coupons.best));
        String coupon = context.getString(R.string.idp_coupon_details);
        SpannableString string = new SpannableString(coupon);
        // Underlines the whole details label.
        string.setSpan(new UnderlineSpan(), 0, coupon.length(), 0);
        vh.couponDetails.setText(string);

        // The lambda captures this bind's coupons and replaces any listener from an earlier bind.
        vh.couponDetails.setOnClickListener(v -> listener.onClickCouponDetails(coupons));
    }

    /**
     * Bolds the discount, the code and, when there is a minimum purchase, the formatted price. If
     * a part is null or an index falls outside the text, it logs the error and returns the
     * unstyled string.
     */
    public static CharSequence formattedCouponString(Context context, IDPResponse.Coupon bestCoupon) {
        Double purchase = bestCoupon.purchase;
        String priceString = purchase == null ? null : Utils.formatCurrency(purchase.doubleValue());

        String string = purchase == null
                ? context.getString(R.string.idp_coupon, bestCoupon.displayDiscount, bestCoupon.code)
                : context.getString(R.string.idp_coupon_purchase, bestCoupon.displayDiscount, bestCoupon.code, priceString);

        try {
            SpannableString spannable;

            if (purchase == null) {
                // bold the discount and the four characters after it, then the trailing code
                int end = bestCoupon.displayDiscount.length() + 4;

                int codeLength = bestCoupon.code.length();
                int secondStart = string.length() - codeLength;
                spannable = new SpannableString(string);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, end, 0);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), secondStart, secondStart + codeLength, 0);
            }
            else {
                // Here each part is located by indexOf. A part that is not found yields -1, and
                // the negative start makes setSpan throw IndexOutOfBoundsException, which the
                // catch turns into the plain string.
                int firstStart = string.indexOf(bestCoupon.displayDiscount);
                // The first span again reaches four characters past the discount, matching the
                // branch above.
                int firstEnd = firstStart + bestCoupon.displayDiscount.length() + 4;

                int codeMaxLength = bestCoupon.code.length();
                int secondStart = string.indexOf(bestCoupon.code);
                int secondEnd = secondStart + codeMaxLength;

                // priceString is non-null here because this branch runs only when purchase is
                // non-null.
                int priceLength = priceString.length();
                int thirdStart = string.indexOf(priceString);
                int thirdEnd = thirdStart + priceLength;

                spannable = new SpannableString(string);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), firstStart, firstEnd, 0);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), secondStart, secondEnd, 0);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), thirdStart, thirdEnd, 0);
            }

            return spannable;
        }
        catch (IndexOutOfBoundsException | NullPointerException e) {
            Timber.e(e, "Failed to parse and bold coupon string components");
            return string;
        }
    }

    /**
     * Sets the heart icon and label from itemLoved, then fills the count using the plural form
     * that loveCount selects. Locale.US keeps the number in ASCII digits. At zero the count is
     * INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    void setFavorites(IDPProductVH vh, IDPResponse.Meta meta, IDPResponse.Item product) {
        vh.favorite.setDrawable(meta.buyer.itemLoved ? R.drawable.ic_heart_loved : R.drawable.ic_heart_unloved);
        vh.favorite.setText(meta.buyer.itemLoved ? R.string.idp_saved_to_favorites : R.string.idp_save_to_favorites);
        Resources resources = vh.favoriteCount.getContext().getResources();
        String countString = resources.getQuantityString(R.plurals.idp_people_have_saved, product.loveCount);
        vh.favoriteCount.setText(String.format(Locale.US, countString, product.loveCount));
        vh.favoriteCount.setVisibility(product.loveCount > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Holds the card's views and its gallery adapter; the adapter is created here once and reused
     * by every bind.
     */
    static class IDPProductVH extends RecyclerView.ViewHolder {
        IDPGalleryAdapter adapter;
        @BindView(R.id.icon_overlay)
        IconOverlayView iconOverlay;
        @BindView(R.id.gallery)
        ViewPager gallery;
        @BindView(R.id.indicator)
        PageIndicatorView indicator;
        @BindView(R.id.brand)
        TextView brand;
        @BindView(com.appboy.R.id.title)
        TextView title;
        @BindView(R.id.measurements_label)
        TextView measurementsLabel;
        @BindView(R.id.measurements)
        TextView measurements;
        @BindView(R.id.condition)
        TextView condition;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.asking_price)
        TextView askingPrice;
        @BindView(R.id.retail_price)
        TextView retailPrice;
        @BindView(R.id.original_list_price)
        TextView originalListPrice;
        @BindView(R.id.coupon)
        TextView coupon;
        @BindView(R.id.coupon_details)
        TextView couponDetails;
        @BindView(R.id.add_to_bag)
        Button addToBag;
        @BindView(R.id.favorite)
        Button favorite;
        @BindView(R.id.favorite_count)
        TextView favoriteCount;
        @BindView(R.id.prices)
        LinearLayout prices;
        @BindView(R.id.on_sale)
        View onSale;
        @BindView(R.id.final_sale)
        View finalSale;
        @BindView(R.id.affirm_monthly_payment)
        TextView affirmMonthlyPayment;
        @BindView(R.id.ships_next_day)
        View shipsNextDay;
        @BindView(R.id.order_today)
        View orderToday;
        @BindView(R.id.madaluxe_vault)
        View madaluxeVault;

        IDPProductVH(View itemView, ProductListener listener) {
            super(itemView);
            // Must run before the lines below, which use the bound gallery, indicator, vault and
            // bag views.
            ButterKnife.bind(this, itemView);
            gallery.setAdapter(adapter = new IDPGalleryAdapter());
            // Keeps two pages on each side of the current image alive while swiping.
            gallery.setOffscreenPageLimit(2);
            adapter.setItemClickListener((view, image, position) -> listener.onClickImage(view, image, position));
            madaluxeVault.setOnClickListener(view -> listener.onClickTheVault());
            indicator.setupWithViewPager(gallery);
            // The bag button starts disabled until onBindViewHolder applies checkout.bag.enable.
            addToBag.setEnabled(false);
        }
    }

    /**
     * onClickFavorite fires on every favorite tap, whether or not favoriting is allowed.
     */
    public interface ProductListener {
        void onClickAddToBag();
        void onClickFavorite();
        void onClickCouponDetails(IDPResponse.Coupons coupons);
        void onClickImage(View view, List<String> images, int position);
        void onClickTheVault();
    }

    /**
     * The private constructor leaves from as the only way to build a Model.
     */
    public static class Model {
        public IDPResponse.Item item;
        public IDPResponse.Meta meta;
        public Checkout checkout;
        public IDPResponse.Coupons coupons;
        public boolean showMadaluxeVault;

        private Model() { }

        /**
         * Copies references from response, so the favorite toggle edits response's item and meta
         * too.
         */
        public static IDPProductBinder.Model from(IDPResponse response, Model.Checkout checkout, boolean showMadaluxeVault) {
            IDPProductBinder.Model model = new IDPProductBinder.Model();
            model.showMadaluxeVault = showMadaluxeVault;
            model.coupons = response.coupons;
            model.item = response.item;
            model.meta = response.meta;
            model.checkout = checkout;

            return model;
        }

        /**
         * State for the bag button and the monthly payment line, supplied by the caller rather
         * than read from the response.
         */
        public static class Checkout {
            public Bag bag;
            public Affirm affirm;

            public Checkout(Bag bag, Affirm affirm) {
                this.bag = bag;
                this.affirm = affirm;
            }

            public static class Bag {
                public boolean enable;
                /**
                 * Passed unchanged to the bag button's setText on each bind.
                 */
                public int message;

                public Bag(boolean enable, int message) {
                    this.enable = enable;
                    this.message = message;
                }
            }

            public static class Affirm {
                public boolean show;
                /**
                 * Formatted into the monthly payment string on every bind, even when show is
                 * false.
                 */
                public String amount;

                public Affirm(boolean show, String amount) {
                    this.show = show;
                    this.amount = amount;
                }
            }
        }
    }
}
