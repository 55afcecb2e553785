/*
 * Loads remote, file and resource images through a private Picasso instance and draws circular
 * profile avatars, either from a bitmap or as initials on a swatch. The load overloads make URLs
 * absolute and sized with correct, then wrap them in the inner Request builder, whose request
 * method turns its flags into a Picasso RequestCreator. The target, image and bitmap methods then
 * expose that load as an Observable. Initials drawables are kept in a small LRU cache keyed by
 * initials, size and swatch. pendingViews and pendingTokens track profile views waiting for
 * layout, so that a late layout callback draws only if no newer call has replaced that view's
 * content.
 */
package com.brimerio.android.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.collection.LruCache;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brimerio.android.App;
import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.ui.util.PlaceHolderDrawable;
import com.brimerio.android.ui.util.ProfileImageDrawable;
import com.brimerio.android.ui.util.Swatch;
import com.brimerio.android.ui.widget.ProfileImageView;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

public class Image {

	/**
	 * Matches URLs of the form domain/r/path/width/height/file; groups 4 and 5 hold the size that
	 * correct rewrites.
	 */
	static final Pattern URL0 = Pattern.compile("^(http[s]?://)?(.+)/r/(.+)/([0-9]+)/([0-9]+)/(.+)$");
	/**
	 * Group 3 stops at the first '?', so any existing query is dropped when width and height are
	 * appended.
	 */
	static final Pattern URL1 = Pattern.compile("^(http[s]?://)?(.+)/images/([^\\?]+)(?:.*)$");

	Context context;
	Picasso picasso;

	Drawable placeHolder;

	Scheduler scheduler;

	/**
	 * Holds at most 20 initials drawables; clearCache empties it.
	 */
	LruCache<String, Drawable> cache = new LruCache<>(20);
	/**
	 * Weakly keyed, so released views drop out on their own; membership means a deferred initials
	 * draw is still wanted.
	 */
	Set<View> pendingViews = Collections.newSetFromMap(new WeakHashMap<>());
	/**
	 * Holds only the newest token per view, so an older layout listener whose token no longer
	 * matches does nothing.
	 */
	WeakHashMap<View, Object> pendingTokens = new WeakHashMap<>();
	/**
	 * Keeps each adapter strongly reachable until its load ends, since Picasso holds targets only
	 * weakly.
	 */
	HashSet<TargetAdapter> activeTargets = new HashSet<>();

	public Image(Context context, Scheduler scheduler) {
		this.context = context;
		this.scheduler = scheduler;

		com.squareup.picasso.LruCache memoryCache = new com.squareup.picasso.LruCache(context);
		picasso = new Picasso.Builder(context).memoryCache(memoryCache).build();

		placeHolder = new PlaceHolderDrawable(context, R.drawable.image_placeholder);
	}

	public void clearCache() {
		cache.evictAll();
	}

	/**
	 * Removing the view from pendingViews stops any initials draw still waiting on layout from
	 * overwriting this bitmap.
	 */
	public void setProfile(ImageView image, Bitmap bitmap) {
		RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
		drawable.setCircular(true);
		image.setImageDrawable(drawable);
		pendingViews.remove(image);
	}

	public void setProfileDefault(ProfileImageView image, Swatch swatch) {
		image.setImageDrawable(swatch.filter(context, R.drawable.ic_account_circle_24dp));
		pendingViews.remove(image);
	}

	/**
	 * Shows initials when there is a name and the default icon otherwise. A non-default URL is
	 * then loaded without a placeholder, so the initials stay visible until the bitmap arrives.
	 */
	public void setProfile(ProfileImageView image, String name, String imageUrl, Swatch swatch) {
		if (TextUtils.isEmpty(name) && TextUtils.isEmpty(imageUrl)) {
			setProfileDefault(image, swatch);

		} else {
			if (TextUtils.isEmpty(name)) {
				setProfileDefault(image, swatch);
			} else {
				setProfile(image, swatch, name);
			}

			Image.from(image.getContext());
			if (!TextUtils.isEmpty(imageUrl) && !Image.isDefault(imageUrl)) {
				load(imageUrl)
						.noPlaceholder()
						.to((Target) image);
			}
		}
	}

	/**
	 * Used for display user profile cached data
	 */
	public void setProfile(ProfileImageView image, String name, File imageFile, Swatch swatch) {
		if (TextUtils.isEmpty(name) && imageFile == null) {
			setProfileDefault(image, swatch);

		} else {
			if (!TextUtils.isEmpty(name)) {
				setProfile(image, swatch, name);
			} else {
				setProfileDefault(image, swatch);
			}

			if (imageFile != null) {
				load(imageFile)
						.noPlaceholder()
						.to((Target) image);
			}
		}
	}

	/**
	 * If the view has no size yet, the default icon is shown and the initials draw waits for the
	 * next layout change. The listener removes itself after its first call.
	 */
	public void setProfile(ProfileImageView image, final Swatch swatch, String name) {
		final String initials = parseInitials(name);

		int width = image.getWidth();
		int height = image.getHeight();
		if (width == 0 || height == 0) {
			setProfileDefault(image, swatch);

			// Each call gets a fresh token, so if setProfile runs again before layout, only the
			// newest listener matches pendingTokens.
			final Object token = new Object();
			pendingTokens.put(image, token);
			image.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
				@Override
				public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
					image.removeOnLayoutChangeListener(this);
					if (pendingTokens.get(image) == token && pendingViews.remove(image)) {
						int width = image.getWidth();
						int height = image.getHeight();
						if (width != 0 && height != 0) {
							image.setImageDrawable(obtain(context, width, height, initials, swatch));
						}
					}
				}
			});

			// This must come after the setProfileDefault call above, because that call removes the
			// view from this set.
			pendingViews.add(image);

		} else {
			Drawable drawable = obtain(image.getContext(), width, height, initials, swatch);
			image.setImageDrawable(drawable);
			pendingViews.remove(image);
		}
	}

	/**
	 * The key joins initials, width, height and the swatch hash with no separator. For example,
	 * "AB", 48, 48 and hash 7 give "AB48487".
	 */
	Drawable obtain(Context context, int width, int height, String initials, Swatch swatch) {
		StringBuilder keyBuilder = new StringBuilder();
		keyBuilder.append(initials)
				.append(width)
				.append(height)
				.append(swatch.hashCode());
		String key = keyBuilder.toString();

		Drawable drawable = cache.get(key);
		if (drawable == null) {
			Timber.v("Creating drawable for " + initials + " w " + width + "x" + height);
			drawable = new ProfileImageDrawable(context, initials, swatch);
			cache.put(key, drawable);
		}

		return drawable;
	}

	/**
	 * Takes the first letter before the last space and the first letter after it. For example, "
	 * ann  lee " trims to "ann  lee", whose last space is at index 4, giving 'a' and 'l' and so
	 * "AL". A single word such as "bob" gives "B". Null, empty or blank names give null.
	 */
	static String parseInitials(String name) {
		String initials = null;
		if (!TextUtils.isEmpty(name)) {
			name = name.trim();
			if (!name.isEmpty()) {
				int lastSpace = name.lastIndexOf(' ');

				char initial0 = name.charAt(0);
				initial0 = findNextInitial(name, 0, lastSpace, initial0);

				char initial1 = 0;
				if (lastSpace != -1) {
					initial1 = findNextInitial(name, lastSpace + 1, name.length(), initial1);
				}

				initials = createInitials(initial0, initial1);
			}
		}
		return initials;
	}

	/**
	 * Scans from start up to but not including last, and stops at the first letter. If no letter
	 * is found, i reaches last and the default is returned; for "1 2" the second scan finds none
	 * and returns 0. When last is -1 the loop never runs and the default is kept.
	 */
	static char findNextInitial(String name, int start, int last, char defaultInitial) {
		char initial = defaultInitial;
		int i = start;
		for (; 0 <= i && i < last; i++) {
			initial = name.charAt(i);
			if (Character.isLetter(initial)) {
				break;
			}
		}
		if (i == last) {
			initial = defaultInitial;
		}
		return initial;
	}

	/**
	 * A zero second initial means no letter was found after the last space, so only one uppercase
	 * character is produced.
	 */
	static String createInitials(char initial0, char initial1) {
		String initials = null;
		if (initial1 == 0) {
			initials = String.valueOf(Character.toUpperCase(initial0));
		} else {
			StringBuilder builder = new StringBuilder();
			builder.append(Character.toUpperCase(initial0))
					.append(Character.toUpperCase(initial1));
			initials = builder.toString();
		}
		return initials;
	}

	/**
	 * Reads the shared instance from the application component; the cast throws ClassCastException
	 * if the application is not App.
	 */
	public static Image from(Context context) {
		return ((App)context.getApplicationContext()).getComponent().image();
	}

	/** Invalidate all memory cache and disk cache of images from the specified {@code file}. */
	public void invalidate(File file) {
		picasso.invalidate(file);
	}

	public Request load(Uri uri) {
		return new Request(uri);
	}

	public Request load(File file) {
		return new Request(file);
	}

	public Request load(int resourceId) {
		return new Request(resourceId);
	}

	public Request load(String url, int width, int height) {
		return new Request(url, width, height);
	}

	/**
	 * @param idForWidth dimension resource id giving the width in pixels
	 * @param idForHeight dimension resource id giving the height in pixels
	 */
	public Request loadWithDimensions(String url, int idForWidth, int idForHeight) {
		int width = context.getResources().getDimensionPixelSize(idForWidth);
		int height = context.getResources().getDimensionPixelSize(idForHeight);
		return load(url, width, height);
	}

	public Request load(String url) {
		return new Request(url);
	}

	public static boolean isDefault(String imageUrl) {
		return imageUrl.contains("user-default-image")
				|| imageUrl.contains("default-cover");
	}

	/**
	 * If the URL has an item path ending in two size numbers, both numbers become one standard
	 * size. Otherwise the URL is first made absolute, then rewritten by URL1 or URL0 with the
	 * exact width and height. It is returned unchanged when neither pattern matches or a size is
	 * not positive.
	 */
	public static String correct(String url, int width, int height) {
		if (url.matches("^(http[s]?:\\/\\/.*\\/item\\/\\d+\\/.*-)(\\d+)(-)(\\d+)(\\..+)$")) {
			// Pick the smallest standard size that covers the larger requested dimension
			int[] options = new int[]{120, 200, 300, 400, 540, 650, 720, 960, 1280};
			// For example, 250x180 gives size 250, so 300 is chosen; any size above 1280 falls
			// back to 1280.
			int size = Math.max(width, height);
			int set = options[options.length - 1];
			for (int i = 0, length = options.length; i < length; i++) {
				if (options[i] >= size) {
					set = options[i];
					break;
				}
			}

			// Group 1 and the extension are kept; for example "...-640-480.jpg" requested at
			// 250x180 becomes "...-300-300.jpg".
			return url.replaceAll("^(http[s]?:\\/\\/.*\\/item\\/\\d+\\/.*-)(\\d+)(-)(\\d+)(\\..+)$",
					String.format("$1%s$3%s$5", set, set));

		} else {
			url = correct(url);
			if (url != null && width > 0 && height > 0) {
				Matcher matcher1 = URL1.matcher(url);
				if (matcher1.matches()) {
					String protocol = matcher1.group(1);
					// A match without a scheme is given https.
					if (protocol == null) protocol = "https://";
					String domain = matcher1.group(2);
					String path = matcher1.group(3);
					return String.format(Locale.US, "%s%s/images/%s?width=%d&height=%d", protocol, domain, path, width, height);

				} else {
					Matcher matcher0 = URL0.matcher(url);
					if (matcher0.matches()) {
						String protocol = matcher0.group(1);
						if (protocol == null) protocol = "https://";
						String domain = matcher0.group(2);
						String path0 = matcher0.group(3);
						String path1 = matcher0.group(6);
						return String.format(Locale.US, "%s%s/r/%s/%d/%d/%s", protocol, domain, path0, width, height, path1);

					} else {
						Timber.w("Supposed to adjust size of image url, but didn't: " + url);
					}
				}
			}
			return url;
		}
	}

	static String correct(String url) {
		if (!TextUtils.isEmpty(url) && !url.startsWith("https:") && !url.startsWith("http:")) {
			if (url.startsWith("/images")) {
				if (isDefault(url)) {
					url = "https://marketplace.example" + url;
				} else {
					url = "https://item1.marketplace.example" + url;
				}

			} else if (url.contains(".marketplace.example") || url.contains(".marketplace-cdn.example")) {
				url = "https://" + removeHeadSlashes(url);

			} else {
				url = "https://item1.marketplace.example/" + removeHeadSlashes(url);
			}
		}
		return url;
	}

	/**
	 * For example, "//cdn/x" becomes "cdn/x", and a string of only slashes becomes empty.
	 */
	static String removeHeadSlashes(String url) {
		int i = 0;
		while (i < url.length()) {
			char c = url.charAt(i);
			if (c == '/') {
				i++;
			} else {
				break;
			}
		}
		if (i != 0) {
			url = url.substring(i);
		}
		return url;
	}

	/**
	 * A mutable builder bound to the enclosing Image's Picasso, placeholder and scheduler. Each
	 * setter returns this for chaining. The target and image loads start on subscribe, and bitmap
	 * defers its blocking get until subscribe.
	 */
	public class Request {

		Uri uri;
		int resourceId;
		int width, height;
		boolean centerInside;
		boolean centerCrop;
		boolean noPlaceholder;
		boolean noFade;

		/**
		 * The size is written into the URL by correct, not passed to Picasso's resize.
		 */
		Request(String url, int width, int height) {
			this(Uri.parse(correct(url, width, height)));
		}

		Request(String url) {
			this(Uri.parse(correct(url)));
		}

		Request(Uri uri) {
			this.uri = uri;
		}

		Request(File file) {
			this(Uri.fromFile(file));
		}

		/**
		 * uri stays null, which tells request() to load by resource id.
		 */
		Request(int resourceId) {
			this.resourceId = resourceId;
		}

		public Request resize(int width, int height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Request centerInside() {
			centerInside = true;
			return this;
		}

		public Request centerCrop() {
			centerCrop = true;
			return this;
		}

		public Request noPlaceholder() {
			noPlaceholder = true;
			return this;
		}

		public Request noFade() {
			noFade = true;
			return this;
		}

		/**
		 * The shared placeholder is used unless noPlaceholder was set. A positive resize is
		 * applied when given; otherwise fit() supplies the size that centerInside and centerCrop
		 * need. centerInside wins if both flags are set.
		 */
		RequestCreator request() {
			RequestCreator request;
			if (uri == null) {
				request = picasso.load(resourceId);
			} else {
				request = picasso.load(uri);
			}

			if (noPlaceholder) {
				request.noPlaceholder();
			} else {
				request.placeholder(placeHolder);
			}

			boolean resized = false;
			if (width > 0 && height > 0) {
				resized = true;
				request.resize(width, height);
			}

			if (centerInside) {
				if (!resized) {
					request.fit();
				}
				request.centerInside();

			} else if (centerCrop) {
				if (!resized) {
					request.fit();
				}
				request.centerCrop();
			}

			if (noFade) {
				request.noFade();
			}

			return request;
		}

		public Observable<Target> target(Target target) {
			// Every subscription starts a new load. The adapter stays in activeTargets until
			// success or failure, then reports completion or the error to the subscriber.
			return Observable.create(subscriber -> {
				TargetAdapter adapter = new TargetAdapter(target) {
					@Override
					protected void onSuccess() {
						activeTargets.remove(this);
						subscriber.onNext(target);
						subscriber.onCompleted();
					}

					@Override
					protected void onError() {
						activeTargets.remove(this);
						subscriber.onError(new Exception("Failed to load image: " + (uri == null ? resourceId : uri)));
					}
				};
				activeTargets.add(adapter);
				request()
						.into(adapter);
			});
		}

		/**
		 * Subscribes and ignores the result; failures are only logged.
		 */
		public void to(Target target) {
			target(target).subscribe(
					target1 -> {},
					error -> Timber.e(error, "Failed to load image"));
		}

		@Deprecated
		public void to(ImageView image) {
			image(image).subscribe(
					imageView -> {},
					error -> Timber.e(error, "Failed to load image"));
		}

		/**
		 * Picasso sets the bitmap into the view itself; the callback only reports the outcome to
		 * the subscriber.
		 */
		public Observable<ImageView> image(ImageView image) {
			return Observable.create((Subscriber<? super ImageView> subscriber) ->
				request()
					.into(image, new Callback() {

						@Override
						public void onSuccess() {
							subscriber.onNext(image);
							subscriber.onCompleted();
						}

						@Override
						public void onError() {
							subscriber.onError(new Exception("Failed to load image: " + (uri == null ? resourceId : uri)));
						}
					}));
		}

		/**
		 * Deferred so that the blocking get() runs on the network scheduler for each subscription.
		 * IOException and OutOfMemoryError become onError instead of escaping, and a null bitmap
		 * becomes an IOException.
		 */
		public Observable<Bitmap> bitmap() {
			return Observable.defer(() -> {
				try {
					Bitmap bitmap = request()
							.get();
					if (bitmap == null) {
						return Observable.error(new IOException("Failed to load bitmap, bitmap is null"));
					} else {
						return Observable.just(bitmap);
					}

				} catch (IOException | OutOfMemoryError e) {
					return Observable.error(e);
				}
			}).subscribeOn(scheduler.network());
		}
	}

	/**
	 * Mirrors Picasso's target callbacks without the LoadedFrom argument.
	 */
	public interface Target {

		void onBitmapLoaded(Bitmap bitmap);

		void onBitmapFailed(Drawable errorDrawable);

		void onPrepareLoad(Drawable placeHolderDrawable);
	}

	/**
	 * Bridges Image.Target to Picasso's target and does not forward null error or placeholder
	 * drawables. The onSuccess and onError hooks run after the wrapped target has been notified.
	 */
	static class TargetAdapter implements com.squareup.picasso.Target {

		Target target;

		public TargetAdapter(Target target) {
			this.target = target;
		}

		@Override
		public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
			target.onBitmapLoaded(bitmap);
			onSuccess();
		}

		@Override
		public void onBitmapFailed(Drawable errorDrawable) {
			if (errorDrawable != null) {
				target.onBitmapFailed(errorDrawable);
			}
			onError();
		}

		@Override
		public void onPrepareLoad(Drawable placeHolderDrawable) {
			if (placeHolderDrawable != null) {
				target.onPrepareLoad(placeHolderDrawable);
			}
		}

		protected void onSuccess() {}

		protected void onError() {}
	}
}
