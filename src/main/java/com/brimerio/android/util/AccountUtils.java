/*
 * Supplies account data as RxJava Observables that redo their work on every subscription. One path
 * queries the contacts provider's email rows, emits the cursor, then maps it into a list of
 * name/address pairs and closes it. The other reads the device's AccountManager accounts and keeps
 * only names that look like email addresses. Failures reach subscribers through onError instead of
 * being thrown.
 */
package com.brimerio.android.util;

import android.accounts.AccountManager;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

public class AccountUtils {

    private AccountUtils() {
        // no instance
    }

    /**
     * DISPLAY_NAME and ADDRESS are positions in PROJECTION, so reordering the array means changing
     * both constants.
     */
    public interface ProfileQuery {
        String[] PROJECTION = new String[]{
                ContactsContract.CommonDataKinds.Email.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Email.ADDRESS,
        };

        int DISPLAY_NAME = 0;
        int ADDRESS = 1;
    }

    public static Observable<List<Account>> accounts(Context context) {
        return Observable.create((Observable.OnSubscribe<Cursor>) (subscriber) -> {
            // Null selection returns every email row, and sorting on IS_PRIMARY descending places
            // primary addresses first in the resulting list.
            Cursor cursor = context.getContentResolver().query(
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    ProfileQuery.PROJECTION,
                    null,
                    null,
                    ContactsContract.CommonDataKinds.Email.IS_PRIMARY + " DESC");
            // A null cursor ends the stream with an error and emits nothing, so the map step below
            // never receives null.
            if (cursor == null) {
                subscriber.onError(new Exception("Failed to retrieve list of accounts"));
            } else {
                subscriber.onNext(cursor);
                subscriber.onCompleted();
            }
        })
                .map((cursor) -> {
                    // The finally block closes the cursor even when reading a row throws, so the
                    // list is the only thing that outlives this step.
                    try {
                        List<Account> accounts = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            Account account = new Account(
                                    cursor.getString(ProfileQuery.DISPLAY_NAME),
                                    cursor.getString(ProfileQuery.ADDRESS));
                            accounts.add(account);
                        }
                        return accounts;
                    } finally {
                        cursor.close();
                    }
                });
    }

    public static Observable<List<String>> deviceAccounts(Context context) {
        return Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(Subscriber<? super List<String>> subscriber) {
                Pattern emailPattern = Patterns.EMAIL_ADDRESS;
                try {
                    android.accounts.Account[] accounts = AccountManager.get(context).getAccounts();
                    List<String> possibleEmails = new ArrayList<>();
                    for (android.accounts.Account account : accounts) {
                        String possibleEmail = account.name;
                        if (emailPattern.matcher(possibleEmail).matches()) {
                            Timber.d(possibleEmail);
                            possibleEmails.add(possibleEmail);
                        }
                    }
                    subscriber.onNext(possibleEmails);
                    subscriber.onCompleted();
                } catch (SecurityException e) {
                    subscriber.onError(new Exception("Failed to get permission for GET_ACCOUNTS"));
                }
            }
        });
    }

    public static class Account {

        public final String displayName;
        public final String email;

        /**
         * Package-private, so instances come only from code in this package such as accounts().
         */
        Account(String displayName, String email) {
            this.displayName = displayName;
            this.email = email;
        }

    }

}
