/*
 * Connects a color filter row to its ColorViewHolder. The constructor finds the title and fifteen
 * color swatch views by id. It stores each swatch both in the holder and in a private field here,
 * and gives every swatch a debounced listener that calls the holder's single click method with the
 * tapped view. unbind reverses this by nulling the holder's fields and removing the listeners, and
 * it may be called only once.
 */
package com.brimerio.android.ui.filter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public class FilterAdapter$ColorViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private FilterAdapter.ColorViewHolder target;

  /**
   * Each viewColor field keeps the swatch that received a listener, so unbind can remove that
   * listener; the holder's own fields are nulled separately.
   */
  private View viewColorBlack;

  private View viewColorBeige;

  private View viewColorBlue;

  private View viewColorBrown;

  private View viewColorGold;

  private View viewColorGreen;

  private View viewColorGrey;

  private View viewColorOrange;

  private View viewColorPink;

  private View viewColorRed;

  private View viewColorSilver;

  private View viewColorWhite;

  private View viewColorYellow;

  private View viewColorPurple;

  private View viewColorMulti;

  /**
   * Lookups fail fast: findRequiredView throws when an id is missing from source, and the error
   * names the field and method from the description string.
   */
  public FilterAdapter$ColorViewHolder_ViewBinding(final FilterAdapter.ColorViewHolder target, View source) {
    this.target = target;

    // view is reused for each swatch: it holds the looked-up view until that view is stored in
    // both places and given its listener.
    View view;
    // Only the title is typed; the swatches stay plain Views because they are only clicked, never
    // cast.
    target.title = Utils.findRequiredViewAsType(source, com.appboy.R.id.title, "field 'title'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.color_black, "field 'black' and method 'click'");
    target.black = view;
    viewColorBlack = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick. p0 is the tapped swatch,
    // which is how click tells the colors apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls through the final constructor parameter, not this.target, so it still reaches
        // the holder after unbind unless the listener has been removed.
        target.click(p0);
      }
    });
    // Every swatch is wired the same way: adding a color needs a holder field, a viewColor field,
    // a lookup here and two lines in unbind.
    view = Utils.findRequiredView(source, R.id.color_beige, "field 'beige' and method 'click'");
    target.beige = view;
    viewColorBeige = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_blue, "field 'blue' and method 'click'");
    target.blue = view;
    viewColorBlue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_brown, "field 'brown' and method 'click'");
    target.brown = view;
    viewColorBrown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_gold, "field 'gold' and method 'click'");
    target.gold = view;
    viewColorGold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_green, "field 'green' and method 'click'");
    target.green = view;
    viewColorGreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_grey, "field 'grey' and method 'click'");
    target.grey = view;
    viewColorGrey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_orange, "field 'orange' and method 'click'");
    target.orange = view;
    viewColorOrange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_pink, "field 'pink' and method 'click'");
    target.pink = view;
    viewColorPink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_red, "field 'red' and method 'click'");
    target.red = view;
    viewColorRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_silver, "field 'silver' and method 'click'");
    target.silver = view;
    viewColorSilver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_white, "field 'white' and method 'click'");
    target.white = view;
    viewColorWhite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_yellow, "field 'yellow' and method 'click'");
    target.yellow = view;
    viewColorYellow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Purple and multi come after yellow; the order only decides the lookup order, not the
    // behaviour.
    view = Utils.findRequiredView(source, R.id.color_purple, "field 'purple' and method 'click'");
    target.purple = view;
    viewColorPurple = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Multi is bound like any single color, so click receives it as just another view.
    view = Utils.findRequiredView(source, R.id.color_multi, "field 'multi' and method 'click'");
    target.multi = view;
    viewColorMulti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so that target can be cleared first, which makes a second call fail the
    // null check.
    FilterAdapter.ColorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields lets the row views be released if the holder outlives them.
    target.title = null;
    target.black = null;
    target.beige = null;
    target.blue = null;
    target.brown = null;
    target.gold = null;
    target.green = null;
    target.grey = null;
    target.orange = null;
    target.pink = null;
    target.red = null;
    target.silver = null;
    target.white = null;
    target.yellow = null;
    target.purple = null;
    target.multi = null;

    // Removing the listeners matters because each anonymous listener references target; without
    // this the views would keep the holder reachable.
    viewColorBlack.setOnClickListener(null);
    viewColorBlack = null;
    viewColorBeige.setOnClickListener(null);
    viewColorBeige = null;
    viewColorBlue.setOnClickListener(null);
    viewColorBlue = null;
    viewColorBrown.setOnClickListener(null);
    viewColorBrown = null;
    viewColorGold.setOnClickListener(null);
    viewColorGold = null;
    viewColorGreen.setOnClickListener(null);
    viewColorGreen = null;
    viewColorGrey.setOnClickListener(null);
    viewColorGrey = null;
    viewColorOrange.setOnClickListener(null);
    viewColorOrange = null;
    viewColorPink.setOnClickListener(null);
    viewColorPink = null;
    viewColorRed.setOnClickListener(null);
    viewColorRed = null;
    viewColorSilver.setOnClickListener(null);
    viewColorSilver = null;
    viewColorWhite.setOnClickListener(null);
    viewColorWhite = null;
    viewColorYellow.setOnClickListener(null);
    viewColorYellow = null;
    viewColorPurple.setOnClickListener(null);
    viewColorPurple = null;
    viewColorMulti.setOnClickListener(null);
    viewColorMulti = null;
  }
}
