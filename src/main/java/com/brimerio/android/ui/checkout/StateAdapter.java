package com.brimerio.android.ui.checkout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brimerio.android.databinding.ShippingStateItemBinding;
import com.brimerio.android.domain.State;

/**
 * Spinner adapter listing every {@link State} in declaration order, so a state's ordinal is its
 * position (State.NONE, the unselected prompt, comes first).
 */
public class StateAdapter extends BaseAdapter {

  private final State[] states = State.values();

  @Override public int getCount() {
    return states.length;
  }

  @Override public State getItem(int position) {
    return states[position];
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ShippingStateItemBinding binding = convertView == null
        ? ShippingStateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        : ShippingStateItemBinding.bind(convertView);
    binding.text.setText(states[position].toString());
    return binding.getRoot();
  }
}
