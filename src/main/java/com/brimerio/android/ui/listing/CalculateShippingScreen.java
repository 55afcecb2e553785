/*
 * Activity screen for shipping estimates. It inflates calculate_shipping, binds the weight,
 * dimension and cost views, and gets its presenter from the component so the presenter's fields
 * are injected. Toolbar navigation calls the presenter's back, which in turn calls back on this
 * view.
 */
package com.brimerio.android.ui.listing;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Screen;

public class CalculateShippingScreen extends Screen<CalculateShippingView, CalculateShippingPresenter>
    implements CalculateShippingView {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.pounds) EditText pounds;
  @BindView(R.id.ounces) EditText ounces;
  @BindView(R.id.length) EditText length;
  @BindView(R.id.width) EditText width;
  @BindView(R.id.height) EditText height;
  @BindView(R.id.bottom_bar) View bottomBar;
  @BindView(R.id.estimated_cost) TextView estimatedCost;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.calculate_shipping);
    // Binding must follow setContentView, because the lookups search the window's decor view and
    // fail on any id not yet inflated.
    ButterKnife.bind(this);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
    toolbar.setNavigationOnClickListener(v -> getPresenter().back());
  }

  @Override
  protected CalculateShippingPresenter createPresenter() {
    // Injection happens here, before any view attach, so buildUPS finds its context set.
    return getComponent().inject(new CalculateShippingPresenter());
  }

  @OnClick(R.id.accept)
  void onClickAccept() {
  }
}
