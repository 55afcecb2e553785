/*
 * Declares the states and intents of an environment-selection flow as two sealed hierarchies, so a
 * `when` over either can be exhaustive. Every state and every intent carries an environment type
 * index and a name that defaults to empty. States run from an initial list, through a custom name
 * or a confirmation being required, to a new environment. Intents cover a selection, a custom name
 * edit, and a confirmation or cancellation.
 */
package com.brimerio.android.feature.debugdrawer

import com.brimerio.android.util.BrimerioEnvironment

interface BrimerioEnvironmentStore {

    sealed class State {
        abstract val index: BrimerioEnvironment.Type
        abstract val name: String

        override fun toString(): String {
            return "index=[$index] name=[$name]"
        }

        /**
         * The only state with a list of names, which defaults to empty.
         */
        data class InitialState(
            val list: List<String> = emptyList(),
            override val index: BrimerioEnvironment.Type,
            override val name: String = ""
        ) : State()

        data class CustomEnvironmentRequired(
            override val index: BrimerioEnvironment.Type,
            override val name: String = ""
        ) : State()

        data class ConfirmationRequired(
            override val index: BrimerioEnvironment.Type,
            override val name: String = ""
        ) : State()

        data class NewEnvironment(
            override val index: BrimerioEnvironment.Type,
            override val name: String = ""
        ) : State()
    }

    /**
     * Each intent has the same index and name shape as the states.
     */
    sealed class Intent {
        abstract val index: BrimerioEnvironment.Type
        abstract val name: String

        override fun toString(): String {
            return "index=[$index] name=[$name]"
        }

        data class EnvironmentSelected(
            override val index: BrimerioEnvironment.Type,
            override val name: String = ""
        ) : Intent()

        data class CustomEnvironmentNameChanged(
            override val index: BrimerioEnvironment.Type,
            override val name: String = ""
        ) : Intent()

        data class EnvironmentChangeConfirmed(
            override val index: BrimerioEnvironment.Type,
            override val name: String = ""
        ) : Intent()

        data class EnvironmentChangeCancelled(
            override val index: BrimerioEnvironment.Type,
            override val name: String = ""
        ) : Intent()
    }
}
