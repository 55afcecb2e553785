/*
 * Shows one member-care section in an item-details RecyclerView. onCreateViewHolder inflates the
 * idp_member_care layout, and IDPMemberCareVH has ButterKnife fill its view fields.
 * onBindViewHolder then connects each learn-more view to the MemberCareListener given to the
 * constructor. It also shows one of two groups based on the flags in Model, which is the class
 * passed to the ItemBinder constructor.
 */
package com.brimerio.android.ui.collection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

/* Item details member care binder.
 *
 * Two different UI versions, one for Regular Items and one for Final Sales/ Wedding Items*/

public class IDPMemberCareBinder extends ItemBinder {

    /**
     * Holds the two flags that choose the layout variant; either flag alone is enough to switch
     * away from the regular-item group.
     */
    public static class Model {
        private boolean isItemFinalSale;
        private boolean isWeddingItem;

        public Model(boolean isFinalSale, boolean isWeddingItem) {
            this.isItemFinalSale = isFinalSale;
            this.isWeddingItem = isWeddingItem;
        }

    }

    /**
     * Read when a click happens rather than when the view is bound, so a null listener fails only
     * once a learn-more view is tapped.
     */
    MemberCareListener listener;

    public IDPMemberCareBinder(MemberCareListener listener) {
        super(Model.class);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        View view = inflater.inflate(R.layout.idp_member_care, parent, false);
        return new IDPMemberCareVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Assumes the item at this position is a Model; any other type throws ClassCastException.
        Model item = (Model) getItem(position);
        IDPMemberCareVH vh = (IDPMemberCareVH) holder;

        // Click handlers are set again on every bind because recycled holders keep whatever
        // handlers were set for an earlier position.
        vh.learnMoreRegularItem.setOnClickListener(view -> listener.onClickItemLearnMore());
        vh.learnMoreFinalSale.setOnClickListener(view -> listener.onClickFinalSaleLearnMore());
        vh.learnMoreGuarantee.setOnClickListener(view -> listener.onClickGuaranteeLearnMore());
        vh.learnMoreHelpContact.setOnClickListener(view -> listener.onClickHelpSupport());

        // (false, false) shows the regular group; (true, false), (false, true) and (true, true)
        // all show the final-sale group. The hidden group is GONE, so it takes no space.
        if(!item.isItemFinalSale && !item.isWeddingItem) {
            vh.regularItemGroup.setVisibility(View.VISIBLE);
            vh.finalSaleGroup.setVisibility(View.GONE);
        } else {
            vh.regularItemGroup.setVisibility(View.GONE);
            vh.finalSaleGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the views of one member-care row; its fields are package-visible so the ViewBinding
     * class can write them.
     */
    static class IDPMemberCareVH extends RecyclerView.ViewHolder {

        @BindView(R.id.regular_item_group)
        View regularItemGroup;

        @BindView(R.id.final_sale_group)
        View finalSaleGroup;

        @BindView(R.id.learn_more_regular_item)
        View learnMoreRegularItem;

        @BindView(R.id.learn_more_final_sale)
        View learnMoreFinalSale;

        @BindView(R.id.learn_more_guarantee)
        View learnMoreGuarantee;

        @BindView(R.id.learn_more_help_contact)
        View learnMoreHelpContact;

        @BindView(R.id.guarantee_description)
        TextView guaranteeDescription;

        IDPMemberCareVH(View itemView) {
            super(itemView);
            // Fills every @BindView field, throwing if the layout lacks any of these ids.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has one callback per learn-more view; onBindViewHolder routes each click to exactly one of
     * them.
     */
    public interface MemberCareListener {
        void onClickItemLearnMore();
        void onClickFinalSaleLearnMore();
        void onClickGuaranteeLearnMore();
        void onClickHelpSupport();
    }
}
