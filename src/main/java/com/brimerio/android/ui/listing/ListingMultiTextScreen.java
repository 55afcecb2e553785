/*
 * Activity that edits one multi-line text property of a draft and offers a toggle for bullet
 * lists. It reads the draft id, title, hint and property from intent extras, builds its presenter
 * from them, and hands the field's text to the presenter on Done. The nested Editor watches each
 * edit and attaches a BulletSpan to every bullet marker string that lands in the edited range. Its
 * line helpers add or remove markers at line starts for the toggle button and the Enter key.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brimerio.android.R;
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.BulletSpan;
import com.brimerio.android.ui.widget.FontEditText;

public class ListingMultiTextScreen
        extends Screen<ListingMultiTextView, ListingMultiTextPresenter>
        implements ListingMultiTextView {

    MenuItem done;
    TextView doneView;
    String draftId;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.input) FontEditText input;
    @BindView(R.id.list_bulleted) View listBulleted;

    Editor editor = new Editor();

    /**
     * Opens with slide-left animations; finish below plays the matching slide-right pair on the
     * way back.
     */
    public static Transition createTransition(Context context, String draftId, CharSequence title, CharSequence hint, Property property) {
        return new Transition(
                new Intent(context, ListingMultiTextScreen.class)
                        .putExtra("draftId", draftId)
                        .putExtra("title", title)
                        .putExtra("hint", hint)
                        .putExtra("property", property),
                context,
                R.anim.slide_left_in, R.anim.slide_left_out
        );
    }

    @Override public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.listing_multi_text);

        // Binding must happen here, before any of the @BindView fields below are touched.
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(v -> getPresenter().back());

        toolbar.inflateMenu(R.menu.menu_listing_multi_text);
        doneView = (TextView) LayoutInflater.from(this).inflate(R.layout.toolbar_done, toolbar, false);
        doneView.setOnClickListener(v -> getPresenter().done(input.getText()));
        done = toolbar.getMenu().findItem(R.id.action_done);
        // The item is shown as a custom action view, so clicks arrive on doneView rather than
        // through menu selection.
        done.setActionView(doneView);

        setTitle(getIntent().getCharSequenceExtra("title"));

        input.addTextChangedListener(editor);
        input.setHint(getIntent().getCharSequenceExtra("hint"));
        // Enter on a bulleted line inserts a newline plus a new marker at the cursor and consumes
        // the key; on any other line the key falls through to normal handling.
        input.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {

                Editable text = input.getText();
                int position = input.getSelectionStart();

                if (editor.isListBulleted(text, position)) {
                    text.insert(position, "\n&#8226;");
                    return true;
                }
            }
            return false;
        });

        // Keeps the toggle button's selected state in step with whether the cursor's line starts
        // with a marker.
        input.setOnSelectionChanged((start, length) -> {
            boolean enable = editor.isListBulleted(input.getText(), start);
            listBulleted.setSelected(enable);
        });
    }

    @Override protected void onPause() {
        super.onPause();

        // The live Editable goes to the presenter so that reattaching after a pause restores it
        // instead of the stored value.
        getPresenter().setInput(input.getText());
    }

    @Override protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);

        if (this.title != null) {
            this.title.setText(title);
        }
    }

    @Override public void setInput(CharSequence text) {
        input.setText(text);
        input.setSelection(input.getText().length());
    }

    @OnClick(R.id.list_bulleted) void listBulleted(View view) {
        Editable text = input.getText();
        int start = input.getSelectionStart();
        int end = input.getSelectionEnd();

        // The state of the line holding the selection start decides the direction for the whole
        // selected range.
        if (editor.isListBulleted(text, start)) {
            editor.disableBulletList(text, start, end);
        } else {
            editor.enableBulletList(text, start, end);
        }
    }

    @Override protected ListingMultiTextPresenter createPresenter() {
        return getComponent().inject(new ListingMultiTextPresenter(
                getIntent().getStringExtra("draftId"),
                getIntent().getParcelableExtra("property")
        ));
    }

    /**
     * Empty override, so the base Screen's handling of touches outside the field does not run
     * here.
     */
    @Override protected void hideKeyboardOnTouchOutside(MotionEvent event) {
    }

    static class Editor implements TextWatcher {

        int lastStart;
        int lastCount;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Only the start and count of the inserted text are kept; afterTextChanged uses them
            // to scan just the changed range.
            lastStart = start;
            lastCount = count;
        }

        @Override public void afterTextChanged(Editable s) {
            int start = lastStart;
            // Clamped to the length. Inserting "\n&#8226;" at 10 gives start 10, count 8, end 18.
            int end = Math.min(lastStart + lastCount, s.length());

            String bullet = "&#8226;";
            int bulletWidth = 7;

            // The bound keeps a whole marker inside the range. For the insert described above, i
            // runs from 10 to 11: no marker starts at 10, one starts at 11 and gets a span over 11
            // to 18.
            for (int i = start; i <= end - bulletWidth; i++) {
                // Add span where there previously wasn't one
                if (TextUtils.indexOf(s, bullet, i, i + bulletWidth) == i &&
                        s.getSpans(i, i + bulletWidth, BulletSpan.class).length == 0) {

                    BulletSpan bulletSpan = new BulletSpan(Color.BLACK);
                    // Exclusive-exclusive means text typed right at either edge is not pulled into
                    // the span.
                    s.setSpan(bulletSpan, i, i + bulletWidth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        void disableBulletList(Editable text, int start, int end) {
            String bullet = "&#8226;";
            int bulletWidth = 7;

            // Find the beginning and ending of the bulleted region
            int bulletsStart = getLineStart(text, start);
            int bulletsEnd = Math.min(getLineEnd(text, end), text.length());

            // Find all the bullets in the region
            int index = bulletsStart;
            while ((index = TextUtils.indexOf(text, bullet, index, bulletsEnd)) != -1) {
                // Deleting shifts later text left by the marker width, so the bound shrinks by the
                // same amount and the search resumes at index, where the next character now sits.
                text.delete(index, index + bulletWidth);
                bulletsEnd -= bulletWidth;
            }
        }

        void enableBulletList(Editable text, int start, int end) {
            String bullet = "&#8226;";
            int bulletWidth = 7;

            // Find the beginning and ending of the bulleted region
            int startLine = getLineStart(text, start);
            int endLine = Math.min(getLineEnd(text, end), text.length());

            // Loop through each line, adding a bullet to it
            int i = startLine;
            do {
                // The first pass always works on the first line; later passes act only on a
                // newline, stepping past it, and the i < endLine test keeps charAt inside the
                // text. For "a\nb" fully selected, a marker goes in at 0, which moves the newline
                // to 8, and the second marker goes in at 9.
                if (i == startLine || i < endLine && text.charAt(i) == '\n') {
                    // Move the index past the \n.  Don't do it on the first line though
                    if (i > startLine) {
                        i++;
                    }
                    // Check if it doesn't already have a bullet, if it doesn't then add one
                    if (TextUtils.indexOf(text, bullet, i, i + bulletWidth) == -1) {
                        text.insert(i, bullet);
                        // The bound grows so that lines pushed right by the insert are still
                        // visited.
                        endLine += bulletWidth;
                    }
                }
            } while (++i < endLine);
        }

        boolean isListBulleted(CharSequence text, int start) {
            int ls = getLineStart(text, start);

            // True only when a marker starts exactly at the line's first character; a marker later
            // in the line does not count.
            boolean isBulleted = TextUtils.indexOf(text, "&#8226;", ls) == ls;
            if (isBulleted) {
                return true;
            }
            return false;
        }

        int getLineStart(CharSequence text, int position) {
            int length = text.length();
            // Walks back from the character before position; reaching index 0 returns 0, and a
            // newline returns the index after it. For "ab\ncd" and position 4 it returns 3.
            // Position 0, or one greater than the length, skips the loop and is returned as is.
            for (int i = position - 1; i >= 0 && i < length; i--) {
                if (i == 0) {
                    return i;
                } else if (text.charAt(i) == '\n') {
                    return i + 1;
                }
            }
            return position;
        }

        int getLineEnd(CharSequence text, int position) {
            int length = text.length();
            // Walks forward and returns the index of the first newline or of the last character.
            // For "ab\ncd" and position 0 it returns 2; a position at or past the length is
            // returned unchanged.
            for (int i = position; i >= 0 && i < length; i++) {
                if (i == length - 1) {
                    return i;
                } else if (text.charAt(i) == '\n') {
                    return i;
                }
            }
            return position;
        }
    }

}
