/*
 * Renders one follower row in a recycler list: avatar, name, username, closet total, up to two
 * closet thumbnails and a follow toggle. Row and button taps go to the Listener; the button also
 * flips the follower's local isFollowing flag and restyles itself at once. The follow button is
 * hidden on the row whose id matches userId. The three children of the items container are then
 * reordered so visible thumbnails come first and the item3 view takes the slot after them.
 */
package com.brimerio.android.ui.profile;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.domain.model.Follower;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.ui.widget.ProfileImageView;
import com.brimerio.android.ui.widget.StateBinderRecyclerView;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

public class ClosetFollowerBinder extends ItemBinder {
    /**
     * Compared with each follower's id to hide the follow button on that one row.
     */
    String userId;

    public interface Listener {
        void onClickFollower(Follower user);
        void onFollow(Follower follower);
        void onUnfollow(Follower follower);
    }

    Listener listener;

    public ClosetFollowerBinder(Class<?> itemClass, Listener listener, String userId) {
        super(itemClass);
        this.listener = listener;
        this.userId   = userId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.profile_follower, viewGroup, false);
        return new ClosetFollowerVH(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        Follower user = (Follower) getItem(i);

        ClosetFollowerVH ffvh = (ClosetFollowerVH) vh;

        // Listeners are set again on every bind because holders are reused; each lambda captures
        // the follower for this position.
        ffvh.itemView.setOnClickListener(v -> listener.onClickFollower(user));
        ffvh.follow.setOnClickListener(v -> {
            // The listener sees the state before the toggle; flipping the flag and restyling
            // afterwards updates the button without waiting for a reload.
            if (user.isFollowing) {
                listener.onUnfollow(user);
                user.isFollowing = false;
            } else {
                listener.onFollow(user);
                user.isFollowing = true;
            }
            setFollowButton(ffvh, user);
        });

        // Length checks keep short arrays safe: one closet item gives urll1 its thumbnail and
        // urll2 null. closet and items must be non-null.
        String urll1 = user.closet.items.length == 0 ? null : user.closet.items[0].imageThumb;
        String urll2 = user.closet.items.length < 2  ? null : user.closet.items[1].imageThumb;

        ffvh.image.setName(user.name, user.profilePic);
        ffvh.name.setText(user.name);
        ffvh.username.setText(user.username);
        ffvh.total.setText(String.valueOf(user.closet.total));
        applyItemImage(ffvh.item1, urll1);
        applyItemImage(ffvh.item2, urll2);
        setFollowButton(ffvh, user);

        // equals is called on the follower's id, so that id must be non-null.
        ffvh.follow.setVisibility(user.id.equals(userId) ? View.GONE : View.VISIBLE);

        // removeViews(0, 3) needs at least three children in items. Both thumbnails give item1,
        // item2, item3; only the first gives item1, item3, item2; none gives item3, item1, item2.
        // Empty thumbnails stay INVISIBLE, so they still take space.
        if (!TextUtils.isEmpty(urll1) && !TextUtils.isEmpty(urll2)) {
            ffvh.items.removeViews(0, 3);
            ffvh.items.addView(ffvh.item1);
            ffvh.items.addView(ffvh.item2);
            ffvh.items.addView(ffvh.item3);

        } else if (!TextUtils.isEmpty(urll1)) {
            ffvh.items.removeViews(0, 3);
            ffvh.items.addView(ffvh.item1);
            ffvh.items.addView(ffvh.item3);
            ffvh.items.addView(ffvh.item2);

        } else {
            ffvh.items.removeViews(0, 3);
            ffvh.items.addView(ffvh.item3);
            ffvh.items.addView(ffvh.item1);
            ffvh.items.addView(ffvh.item2);
        }
    }

    static void setFollowButton(ClosetFollowerVH ffvh, Follower user) {
        // Static so the follow click lambda can restyle the captured holder; the state picks style
        // 1, the check icon and the following text, or style 0, drawable 0 and the follow text.
        ffvh.follow.setStyle(user.isFollowing ? 1 : 0);
        ffvh.follow.setDrawable(user.isFollowing ? R.drawable.ic_check_following : 0);
        ffvh.follow.setText(user.isFollowing ? R.string.profile_following : R.string.profile_follow);
    }

    static void applyItemImage(ImageView view, String uri) {
        // Clearing the bitmap stops a reused holder showing the previous row's thumbnail;
        // INVISIBLE keeps the slot's space in the layout.
        if (TextUtils.isEmpty(uri)) {
            view.setImageBitmap(null);
            view.setVisibility(View.INVISIBLE);
        } else {
            // Picasso shows the placeholder until the image loads, and a new load into the same
            // view replaces an earlier one.
            view.setVisibility(View.VISIBLE);
            Picasso.with(view.getContext())
                   .load(uri)
                   .placeholder(R.drawable.image_placeholder)
                   .into(view);
        }
    }

    static class ClosetFollowerVH extends StateBinderRecyclerView.VH {

        @BindView(R.id.item1)      ImageView       item1;
        @BindView(R.id.item2)      ImageView       item2;
        @BindView(R.id.item3)      View            item3;
        @BindView(R.id.image)      ProfileImageView image;
        @BindView(R.id.name)       TextView        name;
        @BindView(R.id.username)   TextView        username;
        @BindView(R.id.total)      TextView        total;
        @BindView(R.id.follow)     Button          follow;
        @BindView(R.id.items)      ViewGroup       items;

        ClosetFollowerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
