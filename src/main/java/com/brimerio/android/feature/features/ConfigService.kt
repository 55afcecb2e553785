/*
 * Produces a stream of feature configuration results, each a ConfigError or an optional Config.
 * Each update emits the cached JSON, or the shipped JSON when the cache is empty. It then emits
 * the backend configuration, which is written back to the cache on success. configs keeps only the
 * successes and replays the latest one, and madaluxeIsEnabled derives a time-based flag from it.
 */
package com.brimerio.android.feature.features

import arrow.core.Either
import arrow.core.Option
import arrow.core.Try
import arrow.core.extensions.option.monad.flatten
import arrow.core.flatMap
import arrow.core.getOrElse
import arrow.core.left
import arrow.core.none
import arrow.core.right
import arrow.core.some

import com.google.gson.Gson
import com.brimerio.android.BuildConfig
import com.brimerio.android.domain.Brimerio
import com.brimerio.android.domain.model.Response

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

import org.threeten.bp.ZonedDateTime

import timber.log.Timber

class ConfigService(
    private val brimerioBackend: Brimerio,
    cachedConfigObservable: Observable<String>,
    private val cachedConfigConsumer: Consumer<in String>,
    private val gson: Gson,
    private val resourceReader: ResourceReader,
    subscriptionScheduler: Scheduler,
    private val currentDateTime: () -> ZonedDateTime
) {
    /**
     * Has no starting value, so nothing loads until update is called.
     */
    private val configSubject = BehaviorSubject.create<Event>()

    private val initialConfig: Either<ConfigError, Option<Config>> = Either.right(none())

    val errorsOrConfigs: Observable<Either<ConfigError, Option<Config>>> = configSubject
        .doOnNext { Timber.d("configSubject: $it") }
        .flatMap {
            // Every event repeats the cache read and the backend fetch, and flatMap merges the
            // results of overlapping loads.
            cachedConfigObservable
                .map { cachedJson ->
                    when {
                        // An empty cached string means nothing was cached yet, so the bundled
                        // config is read instead, and a read failure becomes
                        // ShippedConfigReadError.
                        cachedJson.isEmpty() -> resourceReader.getShippedConfigJson()
                            .toEither { ConfigError.ShippedConfigReadError(it) }
                        else -> cachedJson.right()
                    }
                }
                .map { jsonOrError: Either<ConfigError, String> ->
                    val r = jsonOrError.flatMap {
                        // Try turns any Gson parse exception into a Left
                        // ConfigDeserializationError rather than an error that would end the
                        // stream.
                        val t = Try { gson.fromJson(it, Config::class.java).some() }
                        t.toEither { cause -> ConfigError.ConfigDeserializationError(cause) }
                    }
                    r
                }
                .firstElement()
                .toObservable()
                .concatWith(
                    RxJavaInterop.toV2Single(
                        brimerioBackend.configuration()
                            .toSingle()
                            .compose<ConfigResponse>(Response.singleSuccess())
                    )
                        .map {
                            // Dev builds ignore the backend body and use a madaluxe feature that
                            // started a day earlier and has no end, so it reads as enabled.
                            val option = when (BuildConfig.FLAVOR) {
                                "dev" -> Config(
                                    features = Features(
                                        Feature(
                                            ZonedDateTime.now().minusDays(1)
                                        )
                                    )
                                ).some()
                                else -> it.config.some()
                            }
                            // The cast fixes the Left type to ConfigError so that the later
                            // onErrorReturn can return a Left of the same type.
                            option.right() as Either<ConfigError, Option<Config>>
                        }
                        .onErrorReturn { ConfigError.BackendConfigError(it).left() }
                        .doOnSuccess { either ->
                            // cache the config fetched from the backend
                            either.map { it.map { c ->
                                val json = gson.toJson(c)
                                // Only a Right holding Some is serialized and stored, so a failed
                                // fetch keeps the previous cache.
                                cachedConfigConsumer.accept(json)
                            } }
                        }
                )
        }
        .startWith(initialConfig)
        .subscribeOn(subscriptionScheduler)
        .doOnNext { Timber.d("errorsOrConfigs.onNext: $it") }

    fun update() {
        configSubject.onNext(Event.Update)
    }

    /**
     * Consecutive equal results are dropped and errors are filtered out. replay(1) with
     * autoConnect shares one upstream subscription from the first subscriber and hands late
     * subscribers the latest config.
     */
    val configs: Observable<Option<Config>> =
        errorsOrConfigs
            .distinctUntilChanged()
            .filter {
                when (it) {
                    is Either.Right -> true
                    is Either.Left -> false
                }
            }
            .map { it.toOption().flatten() }
            .replay(1).autoConnect()

    /**
     * returns true if madaluxe is enabled based on time
     */
    val madaluxeIsEnabled = configs
        .map {
            // An absent config, features block or madaluxe entry counts as disabled. Otherwise the
            // window is checked against currentDateTime at emission time.
            it.map { config ->
                val isEnabled = config.features?.madaluxeHeaderNav?.isEnabled(currentDateTime())
                    ?: false
                isEnabled
            }
            .getOrElse { false }
        }
        .doOnNext { Timber.d("madaluxeIsEnabled observable: $it") }

    sealed class Event {
        object Update: Event()
    }

    /**
     * Each variant keeps the underlying exception and names which loading step failed.
     */
    sealed class ConfigError(open val cause: Throwable) {
        data class ShippedConfigReadError(override val cause: Throwable): ConfigError(cause)
        data class ConfigDeserializationError(override val cause: Throwable): ConfigError(cause)
        data class BackendConfigError(override val cause: Throwable): ConfigError(cause)
    }
}
