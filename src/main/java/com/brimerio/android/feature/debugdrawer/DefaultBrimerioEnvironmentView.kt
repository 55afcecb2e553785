/*
 * Shows a debug list of environments, sends the user's picks to a view model and acts on each
 * state it emits by showing a dialog or restarting the app. The init block inflates the binding,
 * gets the view model from the App component, sets up the list and starts collecting state; an
 * attach listener stops collection on detach and restarts it on attach. render maps each state to
 * a UI action, and every button or key press goes back through dispatch as an intent. A custom
 * name goes through the custom-name dialog, then the confirmation dialog, then a confirmed intent,
 * and finally a relaunch. alertDialog is shared by both dialogs and the text-change handling.
 */
package com.brimerio.android.feature.debugdrawer

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_CANCEL_CURRENT
import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brimerio.android.App
import com.brimerio.android.R
import com.brimerio.android.databinding.BrimerioEnvironmentViewBinding
import com.brimerio.android.ui.util.AppTextWatcher
import com.brimerio.android.util.BrimerioEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements BrimerioEnvironmentView with a ConstraintLayout root taken from the inflated binding.
 */
class DefaultBrimerioEnvironmentView(layoutInflater: LayoutInflater) : BrimerioEnvironmentView<ConstraintLayout> {

    override lateinit var rootView: ConstraintLayout

    private val brimerioEnvironmentViewModel: BrimerioEnvironmentViewModel

    private lateinit var binding: BrimerioEnvironmentViewBinding

    /**
     * Holds the coroutine of the latest dispatch; each dispatch call replaces it.
     */
    private var job: Job? = null

    /**
     * Holds the state collection coroutine; detach cancels it and attach starts a new one only
     * when it is not active.
     */
    private var stateJob: Job? = null

    /**
     * Holds the dialog created last, whether confirmation or custom name; onTextChanged and the
     * Enter handler act on whatever it holds at that moment.
     */
    private var alertDialog: AlertDialog? = null

    init {
        binding = BrimerioEnvironmentViewBinding.inflate(layoutInflater)
        rootView = binding.root
        val applicationContext = rootView.context.applicationContext
        // The cast requires the application object to be App; any other Application class throws
        // ClassCastException here.
        brimerioEnvironmentViewModel = (applicationContext as App).component.brimerioEnvironmentViewModel()
        initRecyclerViewAttributes()
        observeState()
        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // `!= true` is true both when no collector was ever started (null) and when the
                // earlier one was cancelled or has finished.
                if (stateJob?.isActive != true) observeState()
            }

            override fun onViewDetachedFromWindow(v: View) {
                stateJob?.cancel()
            }
        })
    }

    private fun observeState() {
        // Collect state off the main thread and render each emission on the main thread
        stateJob = GlobalScope.launch(Dispatchers.IO) {
            brimerioEnvironmentViewModel.currentState.collect {
                // render touches views and dialogs, so each emission gets its own coroutine on the
                // main dispatcher.
                GlobalScope.launch(Dispatchers.Main) {
                    render(it)
                }
            }
        }
    }

    internal fun render(model: BrimerioEnvironmentStore.State) {
        when (model) {
            is BrimerioEnvironmentStore.State.InitialState -> {
                // Every InitialState builds a fresh adapter with model.index as the selected row,
                // so the list is rebuilt rather than updated in place.
                initRecyclerViewAdapter(model.list, model.index).notifyDataSetChanged()
            }
            is BrimerioEnvironmentStore.State.ConfirmationRequired -> {
                confirmEnvironmentChange(model.index, model.name)
            }
            is BrimerioEnvironmentStore.State.CustomEnvironmentRequired -> {
                showCustomEnvironmentDialog(model.index, model.name)
            }
            is BrimerioEnvironmentStore.State.NewEnvironment -> {
                onEnvironmentChanged()
            }
        }
    }

    private fun initRecyclerViewAttributes() {
        val layoutManager = LinearLayoutManager(rootView.context, RecyclerView.VERTICAL, false)
        binding.environmentRecyclerView.apply {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            // Keeps up to 20 off-screen rows bound, so short lists scroll without rebinding.
            setItemViewCacheSize(20)
            isNestedScrollingEnabled = false
        }
    }

    private fun initRecyclerViewAdapter(list: List<String>, selection: BrimerioEnvironment.Type): EnvironmentRecyclerViewAdapter {
        // A row tap becomes EnvironmentSelected; the store answers with a new state, which comes
        // back through render.
        val adapter = EnvironmentRecyclerViewAdapter(list, selection) { index ->
            dispatch(BrimerioEnvironmentStore.Intent.EnvironmentSelected(index))
        }
        rootView.findViewById<RecyclerView>(R.id.environmentRecyclerView).adapter = adapter
        return adapter
    }

    /**
     * publish runs on the IO dispatcher, and its result only reaches the UI through currentState.
     */
    private fun dispatch(intent: BrimerioEnvironmentStore.Intent) {
        job = GlobalScope.launch(Dispatchers.IO) {
            brimerioEnvironmentViewModel.publish(intent)
        }
    }

    /**
     * customName defaults to "" for environments that need no custom name.
     */
    private fun confirmEnvironmentChange(index: BrimerioEnvironment.Type, customName: String = "") {
        // The dialog is shown only when the view's context is an Activity; otherwise the state
        // gets no answer.
        if (rootView.context is Activity) {
            val activity = rootView.context as Activity
            val alertDialogBuilder = AlertDialog.Builder(rootView.context, R.style.AlertDialog)
            alertDialogBuilder.apply {
                setTitle(R.string.confirm_environment_change_title)
                setMessage(R.string.confirm_environment_change_message)
                setPositiveButton(R.string.yes) { dialog, _ ->
                    dialog.dismiss()
                    dispatch(BrimerioEnvironmentStore.Intent.EnvironmentChangeConfirmed(index, customName))
                }
                        .setNegativeButton(R.string.cancel) { dialog, _ ->
                            dispatch(BrimerioEnvironmentStore.Intent.EnvironmentChangeCancelled(index, customName))
                            dialog.dismiss()
                        }
                // Not cancelable, so the user must press Yes or Cancel, and either choice
                // dispatches an intent.
                setCancelable(false)
                setOnDismissListener { }
            }
            alertDialog = alertDialogBuilder.create()
            activity.runOnUiThread {
                // Showing a dialog for a finishing activity can throw BadTokenException, so the
                // show is skipped then.
                if (!activity.isFinishing) {
                    alertDialog?.show()
                }
            }
        }
    }

    private fun onEnvironmentChanged() {
        // getLaunchIntentForPackage returns null when the package has no launcher activity; in
        // that case no restart happens.
        val intent = rootView.context.packageManager.getLaunchIntentForPackage(rootView.context.packageName)
        if (intent != null) {
            // Schedule a relaunch of the app, then kill the current process
            val pendingIntent = PendingIntent.getActivity(rootView.context, 123456, intent, FLAG_CANCEL_CURRENT)
            val alarmManager = rootView.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Sets a wall-clock (RTC) alarm 100 ms from now that starts the launch activity again
            // in a new process.
            alarmManager[AlarmManager.RTC, System.currentTimeMillis() + 100] = pendingIntent
            GlobalScope.launch(Dispatchers.IO) {
                delay(100)
                // exit(0) ends the whole process, so the app comes back only through the alarm set
                // above.
                Runtime.getRuntime().exit(0)
            }
        }
    }

    private fun showCustomEnvironmentDialog(index: BrimerioEnvironment.Type, name: String) {
        if (rootView.context is Activity) {
            val activity = rootView.context as Activity
            val editText = createEditText(index, name)
            alertDialog = createAlertDialog(editText, index)
            activity.runOnUiThread {
                if (!activity.isFinishing) {
                    alertDialog?.show()
                }
            }
            // render runs on the main thread, so runOnUiThread has already shown the dialog by
            // this point; its positive button exists, and this call sets its state from the
            // prefilled name.
            onTextChanged(editText)
        }
    }

    private fun createEditText(index: BrimerioEnvironment.Type, name: String): EditText {
        val editText = EditText(rootView.context)
        val editorActionListener = TextView.OnEditorActionListener { _, actionId, event ->
            if (isUserDoneEditing(actionId, event)) {
                if (editText.text.isNotEmpty()) {
                    alertDialog?.dismiss()
                    dispatch(BrimerioEnvironmentStore.Intent.EnvironmentSelected(index, editText.text.toString()))
                }
            }
            // Always returns true, so the key is consumed even when the text is empty and nothing
            // happens.
            true
        }
        val appTextWatcher = AppTextWatcher({ onTextChanged(editText) })
        editText.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            addTextChangedListener(appTextWatcher)
            setOnEditorActionListener(editorActionListener)
            // The text is set after the watcher is attached, so the watcher also runs for the
            // prefilled name.
            setText(name)
        }
        return editText
    }

    private fun createAlertDialog(editText: EditText, type: BrimerioEnvironment.Type): AlertDialog {
        return AlertDialog.Builder(rootView.context, R.style.AlertDialog)
                .setView(editText)
                .setTitle(R.string.enter_custom_environment_title)
                .setMessage(R.string.enter_custom_environment_message)
                .setPositiveButton(R.string.save) { _, _ ->
                    confirmEnvironmentChange(type, editText.text.toString())
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                    // The cancel intent here carries no custom name, so customName takes its
                    // default.
                    dispatch(BrimerioEnvironmentStore.Intent.EnvironmentChangeCancelled(type))
                }
                .setCancelable(false)
                .setOnDismissListener { }
                .create()
    }

    private fun onTextChanged(editText: EditText) {
        // getButton returns null before the dialog is shown, so the safe call makes this a no-op
        // then.
        alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.let { save ->
            save.isEnabled = editText.text.toString().isNotEmpty()
            // For example, empty text disables Save and shows the dashses label, and typing one
            // character enables it and restores the save label.
            save.setText(if (save.isEnabled) R.string.save else R.string.dashses)
        }
    }

    private fun isUserDoneEditing(actionId: Int, keyEvent: KeyEvent?): Boolean {
        // && binds tighter than ||, so this is true for the Done action, or for an Enter key-up
        // event; a null event only matches through the Done check.
        return actionId == EditorInfo.IME_ACTION_DONE
                || keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_UP
    }
}
