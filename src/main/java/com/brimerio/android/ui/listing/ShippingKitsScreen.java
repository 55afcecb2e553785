/*
 * Shows shipping kit options as two swipeable, tabbed pages, one per kit layout, under a toolbar
 * with a back arrow. Back presses from both the toolbar and the system button go through the
 * presenter, which calls back on this screen. Callers open it with createTransition so it slides
 * in from the left, and finish slides it out to the right.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.framework.ViewStatePagerAdapter;
import com.brimerio.android.ui.util.FontManager;
import com.brimerio.android.ui.widget.WrapContentViewPager;

public class ShippingKitsScreen extends Screen<ShippingKitsView, ShippingKitsPresenter>
    implements ShippingKitsView {
  @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;
  @BindView(R.id.action_bar) Toolbar toolbar;
  @BindView(R.id.tab_layout) TabLayout tabLayout;
  @BindView(R.id.view_pager) WrapContentViewPager viewPager;

  PagerAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.shipping_kits);
    // Binding must happen before toolbar, tabLayout and viewPager are used, since those fields are
    // null until now.
    ButterKnife.bind(this);

    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
    toolbar.setNavigationOnClickListener(v -> getPresenter().back());

    adapter = new Adapter();
    // The adapter is set before setupWithViewPager so the tabs are built from its page titles,
    // which gives two tabs here.
    viewPager.setAdapter(adapter);
    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    tabLayout.setupWithViewPager(viewPager);
    FontManager.create().setTypeface(this, "ProximaNova-Regular.otf", tabLayout);
    // Holds back the activity's enter transition until it is explicitly started.
    supportPostponeEnterTransition();
  }

  @Override public void onBackPressed() {
    getPresenter().back();
  }

  @Override public void finish() {
    super.finish();
    // Called after super.finish so the slide-right animation replaces the default exit animation.
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
  }

  public static Transition createTransition(Context context) {
    return new Transition(new Intent(context, ShippingKitsScreen.class), context,
        R.anim.slide_left_in, R.anim.slide_left_out);
  }

  @Override protected ShippingKitsPresenter createPresenter() {
    return getComponent().inject(new ShippingKitsPresenter());
  }

  /**
   * Page order is fixed: position 0 is the premium box and 1 is the polybag kit. PAGES holds the
   * title string ids in the same order, so getCount returns 2.
   */
  public class Adapter extends ViewStatePagerAdapter {
    final int PREMIUM_BOX = 0;
    final int POLYBAG_KIT = 1;
    final int[] PAGES = {R.string.shipping_kits_premium_box, R.string.shipping_kits_polybag_kit};

    public Adapter() {
    }

    @Override public View createView(ViewGroup container, int position) {
      LayoutInflater inflater = LayoutInflater.from(container.getContext());

      if (position == PREMIUM_BOX) {
        return inflater.inflate(R.layout.premium_box, container, false);
      } else if (position == POLYBAG_KIT) {
        return inflater.inflate(R.layout.polybag_kit, container, false);
      }
      return null;
    }

    @Override public int getCount() {
      return PAGES.length;
    }

    @Override public CharSequence getPageTitle(int position) {
      // getText belongs to the enclosing activity and resolves the title string id for that
      // position.
      return getText(PAGES[position]);
    }

    @Override public void destroyView(View view, int position) {
    }
  }
}
