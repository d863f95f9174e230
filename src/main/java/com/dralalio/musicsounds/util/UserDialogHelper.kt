package com.dralalio.musicsounds.util

import com.dralalio.musicsounds.base.BaseActivity
import com.dralalio.musicsounds.model.event.RxEvent
import com.dralalio.musicsounds.ui.dialogs.ConfirmDialogStarter
import android.os.Handler
import android.os.Looper
import com.dralalio.musicsounds.App
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.model.event.Events
import com.dralalio.musicsounds.model.remote.User
import com.dralalio.musicsounds.shared.PrefsHelper
import com.dralalio.musicsounds.ui.dialog.DialogListener
import com.dralalio.musicsounds.ui.dialogs.CommonAnnouncementDialog
import com.dralalio.musicsounds.ui.dialogs.InformationSurveyDialog
import com.dralalio.musicsounds.ui.dialogs.StartSurveyDialog
import com.google.gson.JsonElement
import io.reactivex.android.schedulers.AndroidSchedulers
import network.Api
import network.ResponseDelegate
import network.login.model.BaseResponse
import network.survey.SurveyBodyRequest
import network.survey.SurveyResponse

/**
 * Messages for the user about their account (sent as [UserDialogEvent] on RxEvent by whatever
 * notices them) shown as a dialog by the activity in front that listens for them. A screen can
 * turn them off for the rest of the session. Shared file: members are added in place by the code
 * that needs them.
 */
object UserDialogHelper {

    /** A message for the user about their account. */
    class UserDialogEvent(val message: String)

    /** The app instance (the session) in which dialogs were turned off. */
    private var skippedIn: Any? = null
    /**
     * Compared by identity with the current App instance. A new process gets a new instance, so
     * the skip lapses on restart without ever being reset.
     */
    private val sessionSkipped: Boolean
        get() = skippedIn != null && skippedIn === App.getInstance()

    /**
     * Shows the account messages sent while [activity] lives, as dialogs over it; [containerId] is
     * the activity's content container.
     */
    @JvmStatic
    fun listenUserDialogEvent(activity: BaseActivity<*>, containerId: Int) {
        activity.compositeDisposable.add(RxEvent.listen(UserDialogEvent::class.java).subscribe { event ->
            if (!sessionSkipped && activity.findViewById<android.view.View>(containerId) != null) {
                activity.registerTransition { ConfirmDialogStarter.newInstance(event.message).show(it) }
            }
        })
        // The survey listener lives and ends with the same activity.
        listenSurveyEvent(activity)
    }

    /** No account messages are shown again until the app restarts. */
    @JvmStatic
    fun skipAllDialogSession() {
        skippedIn = App.getInstance()
    }

    // --- the survey (helper 11) ---

    /** A logged-in user is offered the survey this long after the app's start, at most SURVEY_MAX_OFFERS times. */
    private const val SURVEY_DELAY_MILLIS = 30_000L
    private const val SURVEY_MAX_OFFERS = 3
    /** The app instance (the session) for which the survey was scheduled. */
    private var surveyScheduledIn: Any? = null

    /**
     * Shows the survey's start dialog (the free or the VIP user's) when ShowSurveyEvent /
     * ShowContentVipSurveyEvent arrives, while [activity] is in front; StartNormalUserSurveyPostDelayEvent
     * asks for it after a delay. That event is sent once a session for a logged-in user who may still be asked.
     */
    private fun listenSurveyEvent(activity: BaseActivity<*>) {
        val bus = App.getInstance().bus()
        // Events arrive on the main thread because showStartSurvey reads the activity's state and
        // shows dialogs, while send can come from any thread. The delayed post is tied to no
        // activity: after 30 s the ShowSurveyEvent reaches whichever activity listens then.
        activity.compositeDisposable.add(bus.toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe({ event ->
            when (event) {
                is Events.StartNormalUserSurveyPostDelayEvent -> Handler(Looper.getMainLooper())
                        .postDelayed({ bus.send(Events.ShowSurveyEvent()) }, SURVEY_DELAY_MILLIS)
                is Events.ShowSurveyEvent -> showStartSurvey(activity, PrefsHelper.isCurrentVipUser())
                is Events.ShowContentVipSurveyEvent -> showStartSurvey(activity, true)
            }
        }, { }))
        val user = PrefsHelper.currentUser()
        // Every listening activity runs this check, but surveyScheduledIn limits the delayed offer
        // to once per session. It is set before the send.
        if (surveyScheduledIn !== App.getInstance() && PrefsHelper.isLoggedIn() && user != null && surveyOffers(user) < SURVEY_MAX_OFFERS) {
            surveyScheduledIn = App.getInstance()
            bus.send(Events.StartNormalUserSurveyPostDelayEvent())
        }
    }

    /**
     * A user missing from the map has been offered the survey 0 times.
     */
    private fun surveyOffers(user: User): Int = PrefsHelper.getUserSurveyCounterMap()[user.id] ?: 0

    private fun setSurveyOffers(user: User, offers: Int) {
        val map = PrefsHelper.getUserSurveyCounterMap()
        // A user without an id is never counted, and nothing is saved.
        map[user.id ?: return] = offers
        PrefsHelper.saveUserSurveyCounterMap(map)
    }

    private fun showStartSurvey(activity: BaseActivity<*>, vip: Boolean) {
        val user = PrefsHelper.currentUser()
        // An event arriving while the activity is hidden shows nothing and uses no offer.
        if (sessionSkipped || !activity.isActivityVisible || user == null || surveyOffers(user) >= SURVEY_MAX_OFFERS) return
        // The offer is counted when shown, before any answer, so a dismissed dialog still uses one
        // of SURVEY_MAX_OFFERS. A 4th ShowSurveyEvent shows nothing.
        setSurveyOffers(user, surveyOffers(user) + 1)
        val layout = if (vip) R.layout.dialog_start_survey_vip_user else R.layout.dialog_start_survey_free_user
        activity.registerTransition { fragmentManager ->
            StartSurveyDialog(layout, object : DialogListener {
                override fun onPositive() = openSurvey(activity, vip)
            }).show(fragmentManager, StartSurveyDialog::class.java.name)
        }
    }

    /** The survey's questions come from the backend; the answers go back to it on confirm. */
    private fun openSurvey(activity: BaseActivity<*>, vip: Boolean) {
        activity.compositeDisposable.add(Api.apiSurvey { it.getSurveyOptions() }
                .execute(object : ResponseDelegate<BaseResponse<SurveyResponse>>() {
                    override fun onError(code: Int, message: String) = activity.showToast(message)

                    override fun onResponse(response: BaseResponse<SurveyResponse>?) {
                        // A response without data opens no dialog.
                        val options = response?.data ?: return
                        activity.registerTransition { fragmentManager ->
                            InformationSurveyDialog.show(fragmentManager, options, object : DialogListener {
                                override fun onPositive(surveyBodyRequest: SurveyBodyRequest) =
                                        sendSurvey(activity, surveyBodyRequest, vip)
                            })
                        }
                    }
                }))
    }

    private fun sendSurvey(activity: BaseActivity<*>, answers: SurveyBodyRequest, vip: Boolean) {
        activity.compositeDisposable.add(Api.apiSurvey { it.createSurvey(answers) }
                .execute(object : ResponseDelegate<BaseResponse<JsonElement>>() {
                    override fun onError(code: Int, message: String) = activity.showToast(message)

                    override fun onResponse(response: BaseResponse<JsonElement>?) {
                        // Once answered, the count goes to the maximum, so this user is never
                        // offered the survey again.
                        PrefsHelper.currentUser()?.let { setSurveyOffers(it, SURVEY_MAX_OFFERS) }
                        val layout = if (vip) R.layout.dialog_thank_for_vip_user_survey else R.layout.dialog_thank_for_free_user_survey
                        activity.registerTransition { fragmentManager ->
                            CommonAnnouncementDialog(layout, object : DialogListener {})
                                    .show(fragmentManager, CommonAnnouncementDialog::class.java.name)
                        }
                    }
                }))
    }
}
