/*
 * Downloads return labels for purchases. downloadReturnLabel first checks public Downloads for a
 * file named after the order. If the file is missing, it asks the Brimerio service for the label
 * URL and fetches it with OkHttp into that file. The fetch runs on whatever thread subscribes,
 * because no scheduler is applied here.
 */
package com.brimerio.android.service;

import android.os.Environment;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.ReturnLabelRequest;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;

import rx.Observable;

public class Purchases {
	Image image;
	OkHttpClient okHttpClient;
	Permissions permissions;
	Brimerio brimerio;
	UserSession userSession;

	public Purchases(
			UserSession userSession,
			Brimerio brimerio,
			Permissions permissions,
			OkHttpClient okHttpClient,
			Image image) {
		this.userSession = userSession;
		this.brimerio = brimerio;
		this.permissions = permissions;
		this.okHttpClient = okHttpClient;
		this.image = image;
	}

	/**
	 * Joins the ids with a dash and adds A for a buyer or B for a seller, so ("T1", "S9", true)
	 * gives "T1-S9A".
	 */
	public static String createOrderNumber(String buyTransactionId, String sellerId, boolean isBuyer) {
		return buyTransactionId + "-" + sellerId + (isBuyer ? "A" : "B");
	}

	public static String createOfferNumber(String buyTransactionId, String sellerId, boolean isBuyer) {
		return buyTransactionId + "-" + sellerId + (isBuyer ? "A" : "B");
	}

	public Observable<File> downloadReturnLabel(
			String purchaseTransactionId, String orderNumber, String sellerId, boolean isBuyer) {
		// For example, order "100", seller "7" and isBuyer false give "Brimerio-Label-100-7B.gif".
		String fileName = "Brimerio-Label-" + createOrderNumber(orderNumber, sellerId, isBuyer) + ".gif";
		File file =
				new File(
						Environment.getExternalStoragePublicDirectory(
								Environment.DIRECTORY_DOWNLOADS), fileName);
		// An existing file is returned without any network call, so each label name is downloaded
		// once.
		if (file.exists()) {
			return Observable.just(file);
		}

		// Only successful service responses continue, and their label field becomes the URL to
		// fetch.
		return brimerio
				.returnLabel((ReturnLabelRequest) new ReturnLabelRequest(purchaseTransactionId).session(userSession))
				.compose(com.brimerio.android.domain.model.Response.success())
				.map(response -> response.label)
				.flatMap(
						url ->
								Observable.create(
										subscriber -> {
											Request request = new Request.Builder().url(Image.correct(url)).build();
											try {
												// execute blocks the subscribing thread until the
												// response headers arrive.
												com.squareup.okhttp.Response response =
														okHttpClient.newCall(request).execute();
												try {
												// If the subscriber has already left, nothing is
												// written or emitted, but the body is still closed
												// below.
												if (!subscriber.isUnsubscribed()) {
													if (response.isSuccessful()) {
														BufferedSink sink = Okio.buffer(Okio.sink(file));
														try {
															sink.writeAll(response.body().source());
															sink.close();
														} catch (IOException e) {
															// A partly written label is removed so it is not reused.
															file.delete();
															throw e;
														} finally {
															sink.close();
														}

														subscriber.onNext(file);
														subscriber.onCompleted();
													} else {
														// A non-successful HTTP status fails the stream and
														// leaves the file untouched.
														subscriber.onError(new Exception("Failed to download " + url));
													}
												}
												} finally {
													// Closes the response body on every path after
													// execute returns.
													response.body().close();
												}
											} catch (IOException e) {
												// Covers failures of the call and write failures
												// rethrown above; they are reported only while the
												// subscriber is still subscribed.
												if (!subscriber.isUnsubscribed()) {
													subscriber.onError(new Exception("Failed to download " + url, e));
												}
											}
										}));
	}
}
