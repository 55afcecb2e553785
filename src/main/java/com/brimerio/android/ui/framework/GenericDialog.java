/*
 * Shows a dialog whose title, message and two buttons are taken from a Model, hiding any part the
 * model leaves unset. Button taps go to the listener passed to newInstance or, without one, to the
 * host activity cast to Listener, and then close the dialog.
 */
package com.brimerio.android.ui.framework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.brimerio.android.R;

public class GenericDialog extends BaseDialog {

  /**
   * A zero resource ID or a null message means that part is hidden.
   */
  public static class Model {

    public int title;
    public String message;
    public int negative;
    public int affirmative;

    @Override public boolean equals(Object o) {
      // Fields compare by value, matching hashCode, so two models with the same content are equal.
      if (o == null) return false;
      else if (!(o instanceof Model)) return false;
      return title == ((Model) o).title
          && negative == ((Model) o).negative
          && affirmative == ((Model) o).affirmative
          && (message == null ? ((Model) o).message == null : message.equals(((Model) o).message));
    }

    @Override public int hashCode() {
      // For title 1, negative 2, affirmative 3 and no message: ((1*31+2)*31+3)*31+0 = (33*31+3)*31
      // = 1026*31 = 31806.
      return ((title * 31 + negative) * 31 + affirmative) * 31 + (message != null ? message.hashCode() : 0);
    }
  }

  public static GenericDialog newInstance(Model model) {
    GenericDialog dialog = new GenericDialog();
    dialog.model = model;
    return dialog;
  }

  public static GenericDialog newInstance(Model model, Listener listener) {
    GenericDialog dialog = new GenericDialog();
    dialog.model = model;
    dialog.listener = listener;
    return dialog;
  }

  public interface Listener {

    void onClickNegative();

    void onClickAffirmative();
  }

  @BindView(R.id.title) TextView title;
  @BindView(R.id.message) TextView message;
  @BindView(R.id.negative) TextView negative;
  @BindView(R.id.affirmative) TextView affirmative;

  Model model;
  Listener listener;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    View view = inflater.inflate(R.layout.generic_dialog, container, false);
    ButterKnife.bind(this, view);
    // Text is only set for parts that are present; the visibility lines below then hide the rest.
    if (model.title != 0) title.setText(model.title);
    if (model.message != null) message.setText(model.message);
    if (model.negative != 0) negative.setText(model.negative);
    if (model.affirmative != 0) affirmative.setText(model.affirmative);
    title.setVisibility(model.title == 0 ? View.GONE : View.VISIBLE);
    message.setVisibility(model.message == null ? View.GONE : View.VISIBLE);
    negative.setVisibility(model.negative == 0 ? View.GONE : View.VISIBLE);
    affirmative.setVisibility(model.affirmative == 0 ? View.GONE : View.VISIBLE);
    // The explicit listener takes precedence; with neither a listener nor an activity the tap is
    // ignored and the dialog stays open.
    RxView.clicks(negative).subscribe(v -> {
      if (listener != null) {
        listener.onClickNegative();
        dismiss();
      } else if (getActivity() != null) {
        ((Listener) getActivity()).onClickNegative();
        dismiss();
      }
    });
    RxView.clicks(affirmative).subscribe(v -> {
      if (listener != null) {
        listener.onClickAffirmative();
        dismiss();
      } else if (getActivity() != null) {
        ((Listener) getActivity()).onClickAffirmative();
        dismiss();
      }
    });
    return view;
  }
}
