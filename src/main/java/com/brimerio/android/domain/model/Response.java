/*
 * Base response with a success flag and error details, plus RxJava transformers that turn a failed
 * response into a ResponseException error carrying its code and error text.
 */
package com.brimerio.android.domain.model;

import com.brimerio.android.domain.Brimerio;

import rx.Observable;
import rx.Single;

public class Response {
    public boolean success;
    public String code;
    public String error;

    /**
     * Same as success(), except that a null response passes through as a value instead of being
     * checked. switchMap is harmless here because just and error complete at once.
     */
    public static <T extends Response> Observable.Transformer<T, T> successOrNull() {
        return observable -> observable
                .switchMap(rsp -> rsp == null || rsp.success ?
                        Observable.just(rsp) :
                        Observable.error(new Brimerio.ResponseException(rsp.code, rsp.error)));
    }

    /**
     * Passes successful responses downstream and ends the stream with an error at the first failed
     * one.
     */
    public static <T extends Response> Observable.Transformer<T, T> success() {
        return observable -> observable
                .switchMap(response -> response.success ?
                        Observable.just(response) :
                        Observable.error(new Brimerio.ResponseException(response.code, response.error)));
    }

    /**
     * Single version: flatMap keeps a successful value and replaces a failed one with a
     * ResponseException error.
     */
    public static <T extends Response> Single.Transformer<T, T> singleSuccess() {
        return single -> single
                .flatMap(response -> response.success ?
                        Single.just(response) :
                        Single.error(new Brimerio.ResponseException(response.code, response.error)));
    }
}
