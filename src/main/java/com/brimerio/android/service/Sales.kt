/*
 * Supplies the app with sales data. Each server call goes through Brimerio, is filtered by
 * Response.success() and runs on the network scheduler. It also implements PushNotification,
 * turning sale push messages into notifications with action buttons and a Home → Sales → Sale back
 * stack. createUpdateSubscription fetches the unconfirmed sale count and writes it into the shared
 * count on the UI scheduler, and observe() hands each change to subscribers through the listeners
 * list. Shipping labels are cached as files in the app's external Downloads folder and downloaded
 * with OkHttp only when missing.
 */
package com.brimerio.android.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.os.Environment
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.squareup.okhttp.OkHttpClient
import com.brimerio.android.R
import com.brimerio.android.domain.Scheduler
import com.brimerio.android.domain.Brimerio
import com.brimerio.android.domain.model.CancelSaleRequest
import com.brimerio.android.domain.model.CancellationReasonsResponse
import com.brimerio.android.domain.model.ChangeShippingMethodRequest
import com.brimerio.android.domain.model.ConfirmSaleRequest
import com.brimerio.android.domain.model.EarningsReponse
import com.brimerio.android.domain.model.Request
import com.brimerio.android.domain.model.Response
import com.brimerio.android.domain.model.Sale
import com.brimerio.android.domain.model.SaleResponse
import com.brimerio.android.domain.model.SalesResponse
import com.brimerio.android.domain.model.ShippingLabelRequest
import com.brimerio.android.domain.model.ShippingLabelResponse
import com.brimerio.android.domain.model.ShippingMethodsResponse
import com.brimerio.android.domain.model.TrackingCarriersResponse
import com.brimerio.android.domain.model.TrackingNumberRequest
import com.brimerio.android.domain.model.UnconfirmedSalesCountResponse
import com.brimerio.android.tracking.Tracking
import com.brimerio.android.tracking.segment.model.Campaign
import com.brimerio.android.ui.framework.UrlScreen
import com.brimerio.android.ui.home.HomeScreen
import com.brimerio.android.ui.sales.SaleScreen
import com.brimerio.android.ui.sales.SalesScreen
import com.brimerio.android.util.TTimber
import java.io.File
import java.io.IOException
import java.util.LinkedList
import okio.buffer
import okio.sink
import rx.Observable
import rx.Subscription
import rx.android.MainThreadSubscription

/**
 * Service that harnesses push notifications + network calls to provide the app with
 * sales related data. This also manages the number of unconfirmed sales a user has.
 */
class Sales(
        override val context: Context,
        private val brimerio: Brimerio,
        override val scheduler: Scheduler,
        private val userSession: UserSession,
        override val image: Image,
        private val client: OkHttpClient,
        private val tracking: Tracking,
        private val permissions: Permissions
) : PushNotification {
    /**
     * Last login state seen by setUserLoggedIn, kept so that preferences are cleared only on a
     * change to logged out, not on every call.
     */
    private var loggedIn: Boolean = false
    override val notificationType: String = "salesOpenSale"

    override var updateSubscription: Subscription? = null
    /**
     * One listener per active observe() subscription; each is added on subscribe and removed on
     * unsubscribe.
     */
    override val listeners: LinkedList<PushNotification.OnUpdateListener> = LinkedList()

    override val name: String = "sales"
    override val countName: String = "unconfirmed.count"
    override val channelId: String = "CHANNEL_ID_SALES"
    override val groupKey: String = "group.listing.sold"

    /**
     * Caps the shown value at one digit: a count of 12 shows "9", a count of 4 shows "4".
     */
    val formattedUnconfirmedCount
        get() = if (count >= 9) "9" else count.toString()

    val unconfirmedCount
        get() = count

    /**
     * Only two action ids produce a button. "confirm-sale" starts PushNotificationActionService to
     * confirm the sale named by data["saleId"], and "ship-add-tracking" opens the verified sales
     * URL screen. Any other id leaves pendingIntent null, so nothing is added and only a warning
     * is logged.
     */
    override fun NotificationCompat.Builder.addAction(action: PushNotification.Action,
            campaign: Campaign,
            notificationId: Int,
            data: Map<String, String>) {
        var pendingIntent: PendingIntent? = null
        when {
            action.id == "confirm-sale" -> {
                val intent = PushNotificationActionService.createConfirmSaleIntent(context, notificationId, "confirm-sale", data["saleId"], campaign)
                // notificationId is the request code, so each notification gets its own
                // PendingIntent. FLAG_UPDATE_CURRENT refreshes the extras of a matching one, and
                // FLAG_ONE_SHOT lets it fire once.
                pendingIntent = PendingIntent.getService(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_ONE_SHOT)
            }
            action.id == "ship-add-tracking" -> {
                val screenId = R.string.sales_verified_url
                val parentTitle = context.getString(R.string.me_hub_sales)
                val transition = UrlScreen.createPushActionTransition(context, screenId, parentTitle, campaign, "ship-add-tracking")
                pendingIntent = PendingIntent.getActivity(context, notificationId, transition.asDismissableNotificationIntent(notificationId), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_ONE_SHOT)
            }
        }
        pendingIntent?.let {
            TTimber.v { "Action \"${action.name}\" added to NotificationCompat.Builder" }
            addAction(NotificationCompat.Action(R.drawable.ic_check_white_24dp, action.name, it))
        } ?: TTimber.w { "No action taken for: ${action.name}" }
    }

    /**
     * Builds the session-bound count request from the userSession of the Sales passed in, not from
     * this instance's field.
     */
    private fun postRequest(brimerio: Brimerio, sales: Sales): Observable<UnconfirmedSalesCountResponse> {
        return brimerio.salesUnconfirmedCount(com.brimerio.android.domain.model.Request().session(sales.userSession))
    }

    private fun observableNotificationResponse(observable: Observable<UnconfirmedSalesCountResponse>): Observable<UnconfirmedSalesCountResponse> {
        return observable
    }

    /**
     * The count request runs on the network scheduler, and only responses that pass
     * Response.success() reach the callback. The callback runs on the UI scheduler, which is where
     * the shared count is assigned.
     */
    override fun createUpdateSubscription(): Subscription {
        return postRequest(brimerio, this)
                .compose(Response.success())
                .let(this::observableNotificationResponse)
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(update<UnconfirmedSalesCountResponse>(name) {
                    TTimber.v { "Update unconfirmed sales count to ${it.count}" }
                    count = it.count
                })
    }

    /**
     * A push without "saleId" yields Observable.just(null), so the caller receives a null
     * notification instead of an error.
     */
    override fun constructNotification(data: Map<String, String>): Observable<Notification> {
        val itemId = data["saleId"] ?: run {
            TTimber.w("1694M") { "push notification item id is null" }
            return Observable.just(null)
        }

        return observableNotification(data, itemId, "event", 2)
    }

    /**
     * The id is the hashCode of the Content parsed from the data, so equal content gives an equal
     * id. Data without Content always falls back to id 0.
     */
    override fun getNotificationId(data: Map<String, String>): Int {
        return with(PushNotification.Content) { data.from() }?.let {
            it.hashCode()
                .also {
                    TTimber.d { "PushNotification id: $it" }
                }
        } ?: run {
            TTimber.w { "No PushNotification.Content found in the data." }
            0
        }
    }

    /**
     * Pressing back from the sale opened by the notification walks up to the sales list and then
     * home. The builder uses the application context rather than the service's own context.
     */
    override fun transitionTaskStackBuilder(notificationItemId: String, campaign: Campaign): TaskStackBuilder {
        return context.applicationContext.let { applicationContext ->
            TaskStackBuilder.create(applicationContext)
                    .addNextIntent(HomeScreen.createTransition(applicationContext).intent)
                    .addNextIntent(SalesScreen.createTransition(applicationContext).intent)
                    .addNextIntent(SaleScreen.createTransition(applicationContext, notificationItemId).asPushNotificationOpened(campaign))
        }
    }

    /**
     * Subscribe to the service to watch for changes in the user's unconfirmed sale count. Will
     * emit the current unconfirmed sale count.
     *
     * @return Observable<Sales> That emits the [Sales] service and whenever the user's
     *          unconfirmed sales count is updated.
     */
    fun observe(): Observable<Sales> {
        // Each subscriber first receives this instance as its current state, then one emission per
        // onUpdate callback, all delivered on the UI scheduler.
        return Observable.create<Sales> { subscriber ->
            val listener = object : PushNotification.OnUpdateListener {
                override fun onUpdate(pushNotification: PushNotification) {
                    // The cast assumes updates come from a Sales instance; any other
                    // PushNotification would throw ClassCastException here.
                    subscriber.onNext(pushNotification as Sales)
                }
            }

            listeners.add(listener)

            // MainThreadSubscription runs onUnsubscribe on the main thread, so removals from the
            // LinkedList happen on that thread.
            subscriber.add(object : MainThreadSubscription() {
                override fun onUnsubscribe() {
                    if (listeners.remove(listener) && listeners.isEmpty()) {
                    }
                }
            })

            subscriber.onNext(this@Sales)
        }.observeOn(scheduler.ui())
    }

    /**
     * Fetches a single sale and unwraps the Sale from its response.
     */
    fun sale(saleId: String): Observable<Sale> = brimerio.sale(saleId)
            .compose(Response.success())
            .map(SaleResponse::sale)
            .subscribeOn(scheduler.network())

    fun openSales(page: Int, perPage: Int): Observable<SalesResponse> = sales(page, perPage, SALES_FILTER_OPEN)

    fun completedSales(page: Int, perPage: Int): Observable<SalesResponse> = sales(page, perPage, SALES_FILTER_COMPLETED)

    /**
     * doOnNext runs only after Response.success() lets the response through, so a failed
     * confirmation is never tracked.
     */
    fun confirm(saleId: String?, source: String?): Observable<Response> = brimerio.confirmSale(ConfirmSaleRequest(saleId)
            .session(userSession))
            .compose(Response.success())
            .doOnNext { tracking.saleConfirmed(saleId, source) }
            .subscribeOn(scheduler.network())

    fun cancellationReasons(saleId: String?): Observable<CancellationReasonsResponse> = brimerio.cancellationReasons(saleId)
            .compose(Response.success())
            .subscribeOn(scheduler.network())

    /**
     * The request carries saleId, reason and message, while subReason and source go only to the
     * tracking call, which records the role as "seller".
     */
    fun cancelSale(saleId: String?, reason: String?, subReason: String?, message: String?, source: String?): Observable<Response> = brimerio.cancelSale(CancelSaleRequest(saleId, reason, message).session(userSession))
            .compose(Response.success())
            .doOnNext {
                val role = "seller"
                tracking.saleCancelled(role, source, saleId, null, reason, subReason)
            }
            .subscribeOn(scheduler.network())

    fun earnings(): Observable<EarningsReponse> = brimerio.earnings(Request().session(userSession))
            .compose(Response.success())
            .subscribeOn(scheduler.network())

    /**
     * The server receives only the new method, but tracking records both as batch ids: switching
     * from own (1) to label (2) logs -1 and -2.
     */
    fun changeShippingMethod(saleId: String?, newMethod: Int, oldMethod: Int): Observable<Response> = brimerio.changeShippingMethod(ChangeShippingMethodRequest(saleId, newMethod).session(userSession))
            .compose(Response.success())
            .doOnNext {
                tracking.saleShippingMethodUpdated(saleId, shippingMethodToBatchId(oldMethod), shippingMethodToBatchId(newMethod))
            }
            .subscribeOn(scheduler.network())

    fun trackingCarriers(saleId: String?): Observable<TrackingCarriersResponse> = brimerio.trackingCarriers(saleId)
            .compose(Response.success())
            .subscribeOn(scheduler.network())

    fun shippingMethods(saleId: String?): Observable<ShippingMethodsResponse> = brimerio.shippingMethods(saleId)
            .compose(Response.success())
            .subscribeOn(scheduler.network())

    /**
     * The method is used only to derive the batch id for tracking; the request itself sends sale,
     * number and carrier.
     */
    fun trackingNumber(saleId: String?, trackingNumber: String?, carrier: String?, method: Int): Observable<Response> = brimerio.trackingNumber(TrackingNumberRequest(saleId, trackingNumber, carrier).session(userSession))
            .compose(Response.success())
            .doOnNext {
                tracking.saleShippingTrackingUpdated(saleId, trackingNumber, shippingMethodToBatchId(method))
            }
            .subscribeOn(scheduler.network())

    /**
     * The file name comes from the saleId, so a label saved once is returned from disk without any
     * network call or permission request.
     */
    fun saveShippingLabel(saleId: String?): Observable<File> {
        val fileName = context.getString(R.string.sales_shipping_label_file_name, saleId)
        val path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val localFile = File(path, fileName)

        return if (localFile.exists()) {
            Observable.just(localFile)
        } else {
            // The label is fetched only after storage permission is granted. switchMap drops any
            // download still in progress if a new grant emission arrives.
            permissions.requestPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
                    .compose(Permissions.granted())
                    .switchMap {
                        brimerio.shippingLabel(ShippingLabelRequest(saleId).session(userSession))
                                .compose(Response.success())
                                .map(ShippingLabelResponse::label)
                                .flatMap { downloadImage(localFile, it) }
                    }
        }
    }

    /**
     * Performs a blocking OkHttp execute on the thread that subscribes. The response body is
     * closed in the finally block on every path, and nothing is emitted once the subscriber has
     * unsubscribed.
     */
    private fun downloadImage(file: File, url: String) = Observable.create<File> { subscriber ->
        val request = com.squareup.okhttp.Request.Builder().url(Image.correct(url)).build()
        try {
            val response = client.newCall(request).execute()
            try {
                if (!subscriber.isUnsubscribed) {
                    if (response.isSuccessful) {
                        // Streams the whole body into the file, and use closes the sink even if
                        // writing fails.
                        file.sink().buffer().use { it.writeAll(response.body().source()) }
                        subscriber.onNext(file)
                        subscriber.onCompleted()
                    } else {
                        subscriber.onError(Exception("Failed to download $url"))
                    }
                }
            } finally {
                response.body().close()
            }
        } catch (e: IOException) {
            // Removes a partly written file so that the existence check in saveShippingLabel does
            // not later return a truncated label.
            file.delete()
            if (!subscriber.isUnsubscribed) {
                subscriber.onError(Exception("Failed to download $url", e))
            }
        }
    }

    /**
     * Lists the current user's sales filtered by type, which is either "open" or "completed".
     */
    private fun sales(page: Int, perPage: Int, type: String): Observable<SalesResponse> = brimerio.sales(userSession.userId, page, perPage, type)
            .compose(Response.success())
            .subscribeOn(scheduler.network())

    private fun setUserLoggedIn(loggedIn: Boolean) {
        // Acts only on a change of state, so repeated logout calls clear shared preferences just
        // once.
        if (this.loggedIn != loggedIn) {
            this.loggedIn = loggedIn

            if (!loggedIn) {
                clearSharedPreferences()
            }
        }
    }

    companion object {
        const val REQUEST_CODE_TRACKING_NUMBER = 3
        const val KEY_SALE_ID = "sale-id"

        const val SHIPPING_METHOD_KIT = 0
        const val SHIPPING_METHOD_OWN = 1
        const val SHIPPING_METHOD_LABEL = 2

        /**
         * Batch ids sent to tracking; every method code without a mapping becomes
         * SHIPPING_BATCH_ID_NONE.
         */
        const val SHIPPING_BATCH_ID_KIT = 0
        const val SHIPPING_BATCH_ID_NONE = -3
        const val SHIPPING_BATCH_ID_OWN = -1
        const val SHIPPING_BATCH_ID_LABEL = -2

        const val SALES_FILTER_OPEN = "open"
        const val SALES_FILTER_COMPLETED = "completed"

        @JvmStatic
        fun shippingMethodToBatchId(method: Int): Int {
            return when(method) {
                SHIPPING_METHOD_KIT -> SHIPPING_BATCH_ID_KIT
                SHIPPING_METHOD_OWN -> SHIPPING_BATCH_ID_OWN
                SHIPPING_METHOD_LABEL -> SHIPPING_BATCH_ID_LABEL
                else -> SHIPPING_BATCH_ID_NONE
            }
        }
    }
}
