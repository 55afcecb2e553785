package com.brimerio.android.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Screen;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import timber.log.Timber;

/**
 * <p>General UI utilities.</p>
 */
public class Views {
    /**
     * Cached screen size in px, shared by all callers for the life of the process. 0 means not
     * read yet, so each value is queried once and later orientation changes are not seen.
     */
    static int screenWidth;
    static int screenHeight;

    private Views() { }

    /**
     * Hides the keyboard on touch outside the visible tree.
     *
     * @param activity
     *      The Activity to query the current touched view and focused view.
     * @param event
     *      The MotionEvent from the containing activity (in the dispatchTouchEvent method)
     * @return
     *      <code>true</code> if the keyboard was hidden due to this call; otherwise
     *      <code>false</code>.
     */
    public static boolean hideKeyboardOnTouchOutside(Activity activity, MotionEvent event) {
        // Only the down event is checked, so one gesture can clear focus at most once.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = activity.getCurrentFocus();

            // Only an EditText holding focus is handled. Any other focused view keeps its focus
            // and the method returns false.
            if (view != null && view instanceof EditText) {
                Rect vg = new Rect();
                view.getGlobalVisibleRect(vg);
                // Both the visible rect and the raw coordinates are in screen space. Touches
                // inside the field leave the keyboard up; raw floats are truncated to whole
                // pixels.
                if (!vg.contains((int) event.getRawX(), (int) event.getRawY())) {
                    view.clearFocus();
                    Views.hideKeyboard(view);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Assigns persisted state to the given view.
     *
     * @param instance
     *      The instance to assign the persisted state to.
     * @param state
     *      The Parcelable instance to restore from.
     */
    public static void restoreState(View instance, Parcelable state) {
        try {
            // The method is looked up on View.class because it is protected there. Invoke still
            // dispatches to any subclass override.
            Method restoreAccessor = View.class.getDeclaredMethod("onRestoreInstanceState", Parcelable.class);
            restoreAccessor.setAccessible(true);
            restoreAccessor.invoke(instance, state);
        } catch (IllegalAccessException notexpected) {
            // Any reflection failure is logged and swallowed, and the view keeps whatever state it
            // already had.
            Timber.e(notexpected, "Lost state for " + instance);
        } catch (InvocationTargetException notexpected) {
            Timber.e(notexpected, "Lost state for " + instance);
        } catch (NoSuchMethodException notexpected) {
            Timber.e(notexpected, "Lost state for " + instance);
        }
    }

    /**
     * Retrieves a copy of the instance state from the given view.
     *
     * @param instance
     *      The instance to query state from.
     * @return
     *      A copy of the object's current persisted state; otherwise <code>null</code>.
     */
    public static Parcelable saveState(View instance) {
        try {
            // Same lookup as restoreState. Any failure is logged and the method falls through to
            // return null.
            Method stateAccessor = View.class.getDeclaredMethod("onSaveInstanceState");
            stateAccessor.setAccessible(true);
            return (Parcelable) stateAccessor.invoke(instance);
        } catch (IllegalAccessException notexpected) {
            Timber.e(notexpected, "Lost state for " + instance);
        } catch (InvocationTargetException notexpected) {
            Timber.e(notexpected, "Lost state for " + instance);
        } catch (NoSuchMethodException notexpected) {
            Timber.e(notexpected, "Lost state for " + instance);
        }

        return null;
    }

    /**
     * Hides the Android keyboard for the given Screen.
     *
     * @param screen
     *      The screen to search for the current focused view.
     */
    public static void hideKeyboard(Screen screen) {
        View focus = screen.getCurrentFocus();
        if (focus != null) {
            hideKeyboard(focus);
        }
    }

    /**
     * Hides the Android keyboard for the given View.
     *
     * @param view
     *      The view to query the window token from.
     */
    public static void hideKeyboard(View view) {
        // Uses the view's window token, so the view has to be attached to a window for the
        // keyboard to be hidden.
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the Android keyboard.
     *
     * @param fragment
     *      The fragment to query the visible focused view on.
     */
    public static void hideKeyboard(Fragment fragment) {
        // The fragment must be attached, since getActivity() is null otherwise.
        View focus = fragment.getActivity().getCurrentFocus();
        if (focus != null) {
            hideKeyboard(focus);
        }
    }

    public static void showKeyboard(View current) {
        InputMethodManager inputManager = (InputMethodManager) current.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
        inputManager.showSoftInput(current, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Looks for the deepest descendent that has a focused
     * state, given the content view.
     *
     * @param activity
     *      The activity to search for the current touched view.
     * @return
     *      The deepest focused child; otherwise
     *      <code>null</code> if no touched view was discovered.
     */
    public static View getDeepestFocusedChild(Activity activity) {
        // Start from the set content route.
        View target = activity.findViewById(android.R.id.content);

        // Find the deepest focused view.
        while (target != null) {
            // Stops at the first view that holds focus itself. A group that only contains focus
            // keeps descending.
            if (target.isFocused()) {
                break;
            } else if (target instanceof ViewGroup) {
                View next = ((ViewGroup) target).getFocusedChild();
                // getFocusedChild returns the direct child that has or contains focus, or null,
                // which ends the loop.
                target = next;
            } else {
                // An unfocused leaf means nothing in this branch is focused.
                target = null;
            }
        }

        // If no touched element was discovered, return null.
        return target;
    }

    /**
     * Clears the focus state of the next, and nested focused
     * child of the activity's content view.
     *
     * @param activity
     *      The activity the contains the focused element.
     */
    public static void clearFocusedView(Activity activity) {
        View cleared = getDeepestFocusedChild(activity);
        if (cleared != null) {
            cleared.clearFocus();
        }
    }

    /**
     * Translates a value in DPI to PX units.
     *
     * @param context
     *      The context that contains the DisplayMetrics to use.
     * @param dp
     *      The value in DPI to convert to PX units.
     * @return
     *      The PX value.
     */
    public static int transformDpiToPx(Context context, int dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Rounds up. 1 dp at density 1.5 gives ceil(1.5) = 2 px, so any positive dp yields at
        // least 1 px.
        return (int) Math.ceil(dp * metrics.density);
    }

    public static float transformDpiToPx(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Unrounded: 1 dp at density 1.5 gives 1.5f.
        return dp * metrics.density;
    }

    /**
     * Translates a value in SP units to PX units.
     *
     * @param context
     *      The context that contains the DisplayMetrics to use.
     * @param sp
     *      The value in SP to convert to PX units.
     * @return
     *      The PX value.
     */
    public static int transformSpToPx(Context context, int sp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // scaledDensity includes the user's font scale. 16 sp at a scaledDensity of 3.0 gives 48
        // px.
        return (int) Math.ceil(sp * metrics.scaledDensity);
    }

    /**
     * Assumes portrait orientation, always.
     *
     * @param context
     *      The context to query the DisplayMetrics from.
     * @return
     *      The size of the screen in px.
     */
    public static int getScreenHeight(Context context) {
        // The context is only used on the first call. Later calls return the cached value whatever
        // context is passed.
        if (Views.screenHeight == 0) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            Views.screenHeight = point.y;
        }

        return Views.screenHeight;
    }

    public static int getScreenWidth(Context context) {
        // Cached apart from the height, so the two may be read in different orientations.
        if (Views.screenWidth == 0) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            Views.screenWidth = point.x;
        }

        return Views.screenWidth;
    }

    /**
     * Increases the accessible hit region for the specified view by
     * using a TouchDelegate assigned to the parent view.
     *
     * @param view
     *      The View to increase the hit region on.
     * @param increaseDpi
     *      The amount to increase in DPI units.
     */
    public static void increaseHitRectBy(final View view, final int increaseDpi) {
        // A view with no parent gets no delegate.
        if (((View) view.getParent()) == null) {
            return;
        }
        if (((View) view.getParent()).getContext() == null) {
            return;
        }
        View parent = ((View) view.getParent());
        /**
         * Must be posted to the view's queue, since the hit rect will be initialized
         * after it's laid out.
         */
        parent.post(() -> {
            Rect bounds = new Rect();
            view.getHitRect(bounds);

            // The delta is rounded-up px added on every side. 10 dp at density 2 gives 20 px, so
            // the region grows by 40 px in width and in height.
            int delta = transformDpiToPx(view.getContext(), increaseDpi);
            bounds.left -= delta;
            bounds.top -= delta;
            bounds.right += delta;
            bounds.bottom += delta;

            TouchDelegate delegate = new TouchDelegate(bounds, view);
            // A parent holds a single TouchDelegate, so enlarging a second child of the same
            // parent replaces the first.
            parent.setTouchDelegate(delegate);
        });
    }

    /**
     * Assigns an OnClickListener to a marked section of the given
     * TextView.
     *
     * @param text
     *      The text view to assign the click listener and movement method to.
     * @param tag
     *      The tag name of the section to mark in the text, without angle brackets.
     * @param listener
     *      The listener to assign, and fire for click events.
     */
    public static void bindTextClick(TextView text, String tag, final View.OnClickListener listener) {
        // Plain copy used only to find tag positions. Positions refer to the text before any
        // deletion.
        String target = String.valueOf(text.getText());
        SpannableStringBuilder builder;
        // An existing SpannableStringBuilder is edited in place, so spans from earlier calls on
        // other tags are kept.
        if (text.getText() instanceof SpannableStringBuilder) {
            builder = (SpannableStringBuilder) text.getText();
        } else {
            builder = new SpannableStringBuilder(text.getText());
        }

        String openTag = "<" + tag + ">";
        String closeTag = "</" + tag + ">";

        int openPosition = target.indexOf(openTag);
        int closePosition = target.indexOf(closeTag);

        // Only the first occurrence of each tag is used. If either tag is missing, or the close
        // comes before the open, the text and movement method stay unchanged.
        if (openPosition >= 0 && closePosition > openPosition) {
            TypedArray colors = text.getContext().obtainStyledAttributes(new int[]{ R.attr.colorAccent });
            // Falls back to color 0 when the theme lacks colorAccent.
            final int accentColor = colors.getColor(0, 0);
            colors.recycle();

            // The close tag is deleted first so openPosition stays valid. For "a <b>xy</b>": open
            // 2, close 7, closeTag length 4, so the span is 2 to 7 - 4 + 1 = 4, covering "xy".
            builder
                    .delete(closePosition, closePosition + closeTag.length())
                    .delete(openPosition, openPosition + openTag.length())
                    .setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            listener.onClick(view);
                        }

                        @Override
                        public void updateDrawState(TextPaint paint) {
                            // Super is not called, so the span gets only the accent color and no
                            // underline.
                            paint.setColor(accentColor);
                        }
                    }, openPosition, closePosition - closeTag.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // LinkMovementMethod is needed for ClickableSpan clicks to be delivered. It is a
            // shared instance, compared by identity.
            MovementMethod method = LinkMovementMethod.getInstance();
            if (text.getMovementMethod() != method) {
                text.setMovementMethod(method);
            }
            text.setText(builder);
        }
    }

    /**
     * Shows or hides the toolbar's shadow.
     *
     * @param hide
     *      <code>true</code> to hide the shadow; otherwise
     *      <code>false</code>.
     * @param appBarLayout
     *      (Optional) The appBarLayout component being used, for
     *      API >= 21.
     * @param shadowView
     *      (Optional) The toolbar shadow view being used, for API
     *      < 21.
     * @param isAnimated
     *      <code>true</code> to animate the transition; otherwise
     *      <code>false</code>.
     */
    public static void hideToolbarShadow(boolean hide, AppBarLayout appBarLayout, View shadowView, boolean isAnimated) {
        // From Lollipop on only appBarLayout is used, below it only shadowView, so the other
        // argument may be null. The 12f values are pixels.
        if (isAnimated) {
            ViewPropertyAnimator animator;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                animator = appBarLayout.animate()
                        .z(hide ? 0f : 12f)
                        .setDuration(300);
            } else {
                animator = shadowView.animate()
                        .alpha(hide ? 0f : 1.0f)
                        .setDuration(300);
            }

            animator.start();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ViewCompat.setElevation(appBarLayout, hide ? 0f : 12f);
            } else {
                shadowView.setAlpha(hide ? 0f : 1.0f);
            }
        }
    }

    /**
     * Shows or hides a shadow view.
     *
     * @param shadowView
     *      The shadow view to fade.
     * @param hide
     *      <code>true</code> to hide the shadow; otherwise
     *      <code>false</code>.
     * @param isAnimated
     *      <code>true</code> to animate the transition; otherwise
     *      <code>false</code>.
     */
    public static void hideShadow(View shadowView, boolean hide, boolean isAnimated) {
        if (isAnimated) {
            ViewPropertyAnimator animator;

            animator = shadowView.animate()
                    .alpha(hide ? 0f : 1.0f)
                    .setDuration(300);

            animator.start();
        } else {
            shadowView.setAlpha(hide ? 0f : 1.0f);
        }
    }

    /**
     * Fades the specified content in or out.
     *
     * @param animateIn
     *      <code>true</code> to fade the content into view; otherwise
     *      <code>false</code>.
     * @param content
     *      The content to enable/disable.
     */
    public static void fade(boolean animateIn, View content) {
        // Only alpha changes. A faded-out view stays visible to layout and still receives touches.
        content.animate()
                .alpha(animateIn ? 1.0f : 0f)
                .setDuration(300)
                .start();
    }

    /**
     * Expands a view, assuming the layout_height is set to WRAP_CONTENT
     *
     * @param view
     *      The View to expand.
     */
    public static void expand(View view) {
        // Measured with no limit in either axis, so the height is the view's natural height at
        // unbounded width.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        // Fixes the height to the measured px value, replacing WRAP_CONTENT in the layout params.
        view.getLayoutParams().height = view.getMeasuredHeight();
        view.setVisibility(View.VISIBLE);
    }
}
