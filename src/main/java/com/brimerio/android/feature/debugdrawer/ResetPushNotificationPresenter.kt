/*
 * Drives the reset token view. On creation it registers itself as the view's listener and renders
 * an initial state. onStart fetches the current token and onResetButtonClicked requests a new one.
 * Each request runs on the main dispatcher under one job, then reduce turns success into a token
 * with the error cleared, or failure into a visible message, and the result is stored and bound.
 * onDestroy cancels the job, and any launch after that does not run its body.
 */
package com.brimerio.android.feature.debugdrawer

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.brimerio.android.push.PushNotificationTokenController

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class ResetPushNotificationPresenter (
    private val view: IResetPushNotificationView,
    private val pushNotificationTokenController: PushNotificationTokenController,
    private val mainDispatcher: CoroutineDispatcher
) : IResetPushNotificationView.Listener, CoroutineScope {

    /**
     * Parent of every coroutine launched here.
     */
    private var job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = mainDispatcher + job

    /**
     * Last rendered state; each result is reduced from it.
     */
    private var viewState = ResetPushNotificationView.State()

    /**
     * This runs during construction, so the view must accept a listener and a bind before the
     * presenter is fully built.
     */
    init {
        view.registerListener(this)
        view.bind(viewState)
    }

    fun onStart() = launch {
        val newState = reduce(viewState, Action.GetTokenResult)
        viewState = newState
        view.bind(newState)
    }

    /**
     * CancellationException is rethrown so that cancelling the job still stops the coroutine. Any
     * other exception becomes Left instead of escaping launch.
     */
    suspend fun getTokenSyncedWithFcm() = try {
        pushNotificationTokenController.getTokenSyncedWithFcm().right()
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        error.left()
    }

    private suspend fun resetToken() = try {
        pushNotificationTokenController.resetToken().right()
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        error.left()
    }

    /**
     * The job stays cancelled, so calling onStart again afterwards does nothing.
     */
    fun onDestroy() {
        job.cancel()
    }

    sealed class Action {
        object GetTokenResult: Action()
        object ResetToken: Action()
    }

    private suspend fun reduce(state: ResetPushNotificationView.State, action: Action): ResetPushNotificationView.State {
        return when(action) {
            is Action.GetTokenResult -> getTokenSyncedWithFcm().reduce(state)
            is Action.ResetToken -> resetToken().reduce(state)
        }
    }

    fun Either<Exception, String>.reduce(state: ResetPushNotificationView.State): ResetPushNotificationView.State {
        return when (this) {
            is Either.Right -> {
                state.copy(
                        token = this.b.orEmpty(),
                        errorIsVisible = false,
                        errorMessage = ""
                )
            }
            is Either.Left -> {
                // Left keeps the existing token. For example, a failed reset after a successful
                // fetch still shows the old token next to the message. A null message becomes
                // Unknown error.
                state.copy(
                        errorIsVisible = true,
                        errorMessage = this.a.message ?: "Unknown error"
                )
            }
        }
    }

    override fun onResetButtonClicked() {
        // Cancels an in-flight fetch or earlier reset so only the latest result is bound. The job
        // itself stays active for the new launch.
        job.cancelChildren()
        launch {
            val newState = reduce(viewState, Action.ResetToken)
            viewState = newState
            view.bind(newState)
        }
    }
}
