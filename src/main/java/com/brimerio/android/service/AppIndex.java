/*
 * Builds app-indexing view actions and reports their start and end through one GoogleApiClient
 * created per instance. Callers obtain an Action, set its title, description and URL fluently,
 * then call start when the content is shown and stop when it is left. Each Action shares the
 * enclosing instance's context and client, and both calls build a fresh action from the current
 * builder state.
 */
package com.brimerio.android.service;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.StringRes;

import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;

public class AppIndex {

    Context context;
    GoogleApiClient client;

    public AppIndex(Context context) {
        this.context = context;
        this.client = new GoogleApiClient.Builder(context)
            .addApi(com.google.android.gms.appindexing.AppIndex.API)
            .build();
    }

    public Action action(){
        return new Action();
    }

    public class Action {
        /**
         * Accumulates fields across setters; every build call reads its current state.
         */
        Thing.Builder thing = new Thing.Builder();

        Action() {}

        public Action setTitle(String title){
            this.thing.setName(title);
            return this;
        }

        public Action setTitle(@StringRes int title){
            return setTitle(context.getString(title));
        }

        public Action setDescription(String description){
            this.thing.setDescription(description);
            return this;
        }

        public Action setDescription(@StringRes int description){
            return setDescription(context.getString(description));
        }

        public Action setUrl(String url){
            this.thing.setId(url).setUrl(createAndroidUri(url));
            return this;
        }

        Uri createAndroidUri(String url){
            return Uri.parse("android-app://" + context.getPackageName() + "/" + url.replace("://", "/"));
        }

        com.google.android.gms.appindexing.Action build(){
            return new com.google.android.gms.appindexing.Action.Builder(com.google.android.gms.appindexing.Action.TYPE_VIEW)
                .setObject(this.thing.build())
                .setActionStatus(com.google.android.gms.appindexing.Action.STATUS_TYPE_COMPLETED)
                .build();
        }

        public void start(){
            client.connect();
            com.google.android.gms.appindexing.AppIndex.AppIndexApi.start(client, build());
        }

        /**
         * Ends the action before disconnecting, since the end call is sent through the client.
         */
        public void stop(){
            com.google.android.gms.appindexing.AppIndex.AppIndexApi.end(client, build());
            client.disconnect();
        }
    }
}
