/*
 * Replaces the locally stored designer table with the brand list from an API response, but only
 * when the response timestamp differs from the one the presenter saved. It runs as the body of an
 * Observable created per response in FilterDesignerPresenter.updateBrandsFromApi, and uses the
 * presenter's db for one transaction and its preferences for the timestamp. Each brand becomes one
 * designer row plus aliases: its own name, its slugified name and each alias the response lists.
 * The transaction commits and the timestamp is saved only if the subscriber stays subscribed
 * through the whole loop.
 */
package com.brimerio.android.ui.filter;

import android.os.SystemClock;

import com.squareup.sqlbrite.BriteDatabase;
import com.brimerio.android.domain.model.BrandsResponse;
import com.brimerio.android.service.Db;
import com.brimerio.android.util.Utils;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

class BrandsUpdateOnSubscribe implements Observable.OnSubscribe<Void> {
    final FilterDesignerPresenter presenter;
    final BrandsResponse response;

    BrandsUpdateOnSubscribe(final FilterDesignerPresenter presenter, final BrandsResponse response) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override public void call(Subscriber<? super Void> subscriber) {
        Timber.d("Cached brands: " + presenter.getBrandsTimeStamp() + ", response brands: " + response.timestamp);
        // -1 is what getBrandsTimeStamp returns when nothing has been saved, so a first run always
        // updates; an equal timestamp means the table already matches the response.
        if (presenter.getBrandsTimeStamp() == -1 || presenter.getBrandsTimeStamp() != response.timestamp) {
            Timber.d("Updating brands");
            long start = SystemClock.elapsedRealtime(); // Measure brands update time
            BriteDatabase.Transaction transaction = presenter.db.newTransaction();
            boolean committed = false;
            try {
                // The delete is inside the transaction, so a rollback keeps the previous
                // designers.
                presenter.db.deleteDesigners(); // Clear out cached brands
                Db.Designer designer;
                // One list is reused across brands and cleared at the top of each iteration.
                ArrayList<Db.Designer.Alias> aliases = new ArrayList<>();
                Db.Designer.Alias alias;
                for (BrandsResponse.Brand brand : response.brands) {
                    // Stopping early leaves the transaction unmarked, so end() rolls back the
                    // inserts and the delete alike.
                    if (subscriber.isUnsubscribed()) {
                        break;
                    }
                    designer = new Db.Designer();
                    designer.name = brand.name;
                    designer.did = brand.id;
                    aliases.clear();
                    alias = new Db.Designer.Alias();
                    alias.name = brand.name;
                    aliases.add(alias);
                    alias = new Db.Designer.Alias();
                    alias.name = Utils.slugify(brand.name);
                    aliases.add(alias);
                    // A brand with two response aliases gets four alias rows: name, slug and both
                    // aliases.
                    for (String aliasName : brand.alias) {
                        alias = new Db.Designer.Alias();
                        alias.name = aliasName;
                        aliases.add(alias);
                    }

                    presenter.db.insert(designer, aliases);
                }
                if (!subscriber.isUnsubscribed()) {
                    transaction.markSuccessful();
                    committed = true;
                }
            } finally {
                // end() runs even when an insert throws; without markSuccessful it rolls back.
                transaction.end();
            }

            Timber.d("Total time to update designers from API: " + (SystemClock.elapsedRealtime() - start) + "ms");
            // The timestamp is stored only after a commit, so an aborted run is redone on the next
            // update.
            if (committed) {
                presenter.setBrandsTimestamp(response.timestamp);
            }

            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        } else {
            // Nothing changed, so the presenter's API subscription is cancelled instead of
            // emitting, and no onNext or onCompleted reaches its observer.
            presenter.brandsApiSubscription.unsubscribe();
        }
    }
}
