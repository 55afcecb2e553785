/*
 * Runs the debug-drawer environment picker as a small state machine. publish hands each intent to
 * processIntent, which routes it to a handler that writes the next State into the shared
 * currentState flow. Creating the object dispatches an initial state built from the adapter's
 * stored selection and custom name. A custom pick without a name asks for one, while any other
 * pick or a typed name asks for confirmation. Confirming logs the user out, saves the choice to
 * the adapter and emits NewEnvironment.
 */
package com.brimerio.android.feature.debugdrawer

import android.content.Context
import com.brimerio.android.R
import com.brimerio.android.debug.BrimerioEnvironmentAdapter
import com.brimerio.android.service.UserSession
import com.brimerio.android.util.BrimerioEnvironment
import kotlinx.coroutines.flow.MutableStateFlow

class BrimerioEnvironmentViewModel(
    private val context: Context,
    private val brimerioEnvironmentAdapter: BrimerioEnvironmentAdapter,
    val currentState: MutableStateFlow<BrimerioEnvironmentStore.State>,
    private val userSession: UserSession
) {

    val customEnvironmentName get() = brimerioEnvironmentAdapter.customEnvironmentName

    init {
        // This runs during construction, so currentState already holds InitialState once the
        // object exists.
        createInitialState(context)
    }

    fun publish(intent: BrimerioEnvironmentStore.Intent) {
        processIntent(intent)
    }

    private fun createInitialState(context: Context) =
        dispatch(
            BrimerioEnvironmentStore.State.InitialState(
                list = getListOfEnvironments(context),
                index = brimerioEnvironmentAdapter.selectedEnvironment,
                name = brimerioEnvironmentAdapter.customEnvironmentName
            )
        )

    private fun getListOfEnvironments(context: Context): List<String> {
        // The custom entry is labelled with the stored custom name, or with the generic custom
        // string when that name is empty. It is always the fifth and last entry.
        val customOption = brimerioEnvironmentAdapter.customEnvironmentName.ifEmpty { context.getString(R.string.custom) }

        return listOf(
            context.getString(R.string.production),
            context.getString(R.string.stage),
            context.getString(R.string.development),
            context.getString(R.string.master_qa),
            customOption
        )
    }

    private fun processIntent(intent: BrimerioEnvironmentStore.Intent) {
        when (intent) {
            is BrimerioEnvironmentStore.Intent.EnvironmentSelected -> processEnvironmentSelected(intent)
            is BrimerioEnvironmentStore.Intent.CustomEnvironmentNameChanged -> onCustomEnvironmentNameChanged(intent)
            is BrimerioEnvironmentStore.Intent.EnvironmentChangeConfirmed -> onEnvironmentChangeConfirmed(intent)
            is BrimerioEnvironmentStore.Intent.EnvironmentChangeCancelled -> onEnvironmentChangeCancelled(intent)
        }
    }

    private fun onEnvironmentChangeCancelled(intent: BrimerioEnvironmentStore.Intent) {
        // Cancelling with an empty name restores the initial state for the stored environment; with a
        // name, the custom-name dialog is shown again with that name.
        if (intent.name.isNotEmpty()) dispatch(BrimerioEnvironmentStore.State.CustomEnvironmentRequired(intent.index, intent.name))
        else createInitialState(context)
    }

    private fun dispatch(state: BrimerioEnvironmentStore.State) {
        // Every state change goes through this one write. StateFlow does not re-emit a value equal
        // to the current one, so collectors are not notified for a state equal to the current one.
        currentState.value = state
    }

    private fun processEnvironmentSelected(intent: BrimerioEnvironmentStore.Intent.EnvironmentSelected) {
        // Only a custom pick that carries no name opens the name dialog. A custom pick that
        // already has a name goes straight to confirmation, the same as a fixed environment.
        if (brimerioEnvironmentAdapter.didSelectCustomEnvironment(intent.index) && intent.name.isEmpty()) {
            showCustomEnvironmentDialog(intent.index)
        } else {
            onConfirmationRequired(intent.index, intent.name)
        }
    }

    private fun onCustomEnvironmentNameChanged(intent: BrimerioEnvironmentStore.Intent) {
        onConfirmationRequired(intent.index, intent.name)
    }

    /**
     * The dialog is pre-filled with the name stored in the adapter, not with any name from the
     * intent.
     */
    private fun showCustomEnvironmentDialog(index: BrimerioEnvironment.Type) =
        dispatch(
            BrimerioEnvironmentStore.State.CustomEnvironmentRequired(
                index,
                customEnvironmentName
            )
        )

    private fun onConfirmationRequired(index: BrimerioEnvironment.Type, name: String = "") =
        dispatch(BrimerioEnvironmentStore.State.ConfirmationRequired(index, name))

    private fun onEnvironmentChangeConfirmed(intent: BrimerioEnvironmentStore.Intent) {
        // Logout runs before the adapter changes, so the session ends under the environment that
        // was in use.
        userSession.logout()
        // A custom choice writes only the custom name, and selectedEnvironment is left unchanged
        // in that branch.
        if (brimerioEnvironmentAdapter.didSelectCustomEnvironment(intent.index)) brimerioEnvironmentAdapter.customEnvironment =
            intent.name
        else brimerioEnvironmentAdapter.selectedEnvironment = intent.index
        dispatch(BrimerioEnvironmentStore.State.NewEnvironment(intent.index, intent.name))
    }
}
