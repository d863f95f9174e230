/*
 * Shows a full-screen survey that collects content-type and literary-genre tags, gender, preferred
 * voice, region and year of birth, then hands them to the caller as a SurveyBodyRequest. initValue
 * fills the two tag groups from the SurveyResponse and wires every control so that each change
 * runs checkEnableButton, which keeps the positive button disabled until all six answers exist.
 * The year comes from a separate bottom-sheet picker whose callback writes back into yearOfBirth.
 * The answer strings and isDismissFromPositive are state shared by the listeners, the positive
 * click and onDismiss, which uses that flag to decide whether onNegative fires.
 */
package com.dralalio.musicsounds.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.content.res.ColorStateList
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioButton

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseDialogK
import com.dralalio.musicsounds.extensions.parseToInt
import com.dralalio.musicsounds.extensions.safeClick
import com.dralalio.musicsounds.extensions.setOnDelayClickListener
import com.dralalio.musicsounds.ui.dialog.DialogListener
import com.dralalio.musicsounds.util.AppUtil
import com.dralalio.musicsounds.util.CommonUtil
import com.dralalio.musicsounds.view.TagGroup

import kotlinx.android.synthetic.main.dialog_information_survey.*
import kotlinx.android.synthetic.main.dialog_information_survey.view.*

import network.survey.SurveyBodyRequest
import network.survey.SurveyResponse

/**
 * Full-screen survey dialog. It reports the answers through dialogListener.onPositive, and any
 * other dismissal through onNegative. The system re-creates a shown dialog (after a rotation or a
 * process restore) with neither argument; its answers could reach no one, so that dialog closes at
 * once.
 */
class InformationSurveyDialog(private val surveyResponse: SurveyResponse = SurveyResponse(), private val dialogListener: DialogListener = object : DialogListener {}) :
    BaseDialogK() {
    // Tells onDismiss whether the answers were already delivered through onPositive, so onNegative
    // is skipped in that case.
    private var isDismissFromPositive = false
    // The default holds only spaces, so it fills the birthday field's width while still counting
    // as unanswered, because checkEnableButton trims it before the emptiness test.
    var yearOfBirth: String = "         "
    // An empty string means no choice yet, and checkEnableButton treats it as missing; the same
    // holds for voice and region.
    var gender: String = ""
    var voice: String = ""
    var region: String = ""

    companion object {
        /**
         * Builds the dialog with both arguments, so this path never reaches the early dismiss in
         * initValue that a re-created instance takes.
         */
        fun show(fragmentManager: FragmentManager, surveyResponse: SurveyResponse, dialogListener: DialogListener) {
            val dialog = InformationSurveyDialog(surveyResponse, dialogListener)
            dialog.show(fragmentManager, dialog.tag)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_information_survey
    }

    override fun initValue(savedInstanceState: Bundle?) {
        // Returning here also skips all the wiring below, so a re-created instance never touches
        // the default, empty SurveyResponse.
        if (savedInstanceState != null) return dismiss()
        // The scroll to the bottom is posted 200 ms later rather than run at once, and view?.
        // skips it if the view is already gone by then.
        Handler(Looper.getMainLooper()).postDelayed({
            view?.apply {
                nestedScrollViewSurvey?.fullScroll(View.FOCUS_DOWN)
            }
        }, 200)
        // The close button and the header image get a top margin equal to the status bar height,
        // so they sit below the status bar in this full-screen window.
        requireView().ivClose?.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin = AppUtil.getStatusBarHeight(context)
            setOnDelayClickListener {
                // Clearing the flag before dismiss makes onDismiss report this close as a negative
                // result.
                isDismissFromPositive = false
                dismiss()
            }
        }
        requireView().ivTwoPerson?.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin = AppUtil.getStatusBarHeight(context)
        }
        tvBirthday.text = yearOfBirth
        // tagGroup
        tagGroup.apply {
            // The tags show only each option's text; getSurveyIds later maps checked texts back to
            // ids by string equality.
            setTags(surveyResponse.contentType.map {
                it.option
            })
            setOnTagClickListener(object : TagGroup.OnTagClickListener {
                // Plain tag clicks are ignored; only the append-mode callback changes the
                // selection and so re-checks the button.
                override fun onTagClick(tag: String?) {
                }

                override fun onAppendModeTagClick(tag: String?, selected: Boolean) {
                    checkEnableButton()
                }
            })
        }
        // tagGroupLiterature
        tagGroupLiterature.apply {
            setTags(surveyResponse.literaryGenre.map {
                it.option
            })
            setOnTagClickListener(object : TagGroup.OnTagClickListener {
                override fun onTagClick(tag: String?) {
                }

                override fun onAppendModeTagClick(tag: String?, selected: Boolean) {
                    checkEnableButton()
                }
            })
        }
        // rGroupGender
        rBtnGenderMale.let {
            // All radio buttons start unchecked with the white tint, and the group listeners below
            // later switch exactly one per group to the primary tint.
            changeButtonTint(it, false)
        }
        rBtnGenderFemale.let {
            changeButtonTint(it, false)
        }
        rBtnGenderOther.let {
            changeButtonTint(it, false)
        }
        rGroupGender.let {
            // Each branch stores the answer string and repaints all three buttons, since
            // changeButtonTint is the only place that sets both the checked state and the tint.
            it.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rBtnGenderFemale -> {
                        gender = "female"
                        rBtnGenderMale.let {
                            changeButtonTint(it, false)
                        }
                        rBtnGenderFemale.let {
                            changeButtonTint(it, true)
                        }
                        rBtnGenderOther.let {
                            changeButtonTint(it, false)
                        }
                    }
                    R.id.rBtnGenderMale -> {
                        gender = "male"
                        rBtnGenderMale.let {
                            changeButtonTint(it, true)
                        }
                        rBtnGenderFemale.let {
                            changeButtonTint(it, false)
                        }
                        rBtnGenderOther.let {
                            changeButtonTint(it, false)
                        }
                    }
                    R.id.rBtnGenderOther -> {
                        gender = "other"
                        rBtnGenderMale.let {
                            changeButtonTint(it, false)
                        }
                        rBtnGenderFemale.let {
                            changeButtonTint(it, false)
                        }
                        rBtnGenderOther.let {
                            changeButtonTint(it, true)
                        }
                    }
                }
                checkEnableButton()
            }
        }
        // region
        rBtnRegionCentral.let {
            changeButtonTint(it, false)
        }
        rBtnRegionNorth.let {
            changeButtonTint(it, false)
        }
        rBtnRegionSouth.let {
            changeButtonTint(it, false)
        }
        rGroupRegion.let {
            it.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rBtnRegionNorth -> {
                        region = "north"
                        rBtnRegionCentral.let {
                            changeButtonTint(it, false)
                        }
                        rBtnRegionNorth.let {
                            changeButtonTint(it, true)
                        }
                        rBtnRegionSouth.let {
                            changeButtonTint(it, false)
                        }
                    }
                    R.id.rBtnRegionCentral -> {
                        region = "central"
                        rBtnRegionCentral.let {
                            changeButtonTint(it, true)
                        }
                        rBtnRegionNorth.let {
                            changeButtonTint(it, false)
                        }
                        rBtnRegionSouth.let {
                            changeButtonTint(it, false)
                        }
                    }
                    R.id.rBtnRegionSouth -> {
                        region = "south"
                        rBtnRegionCentral.let {
                            changeButtonTint(it, false)
                        }
                        rBtnRegionNorth.let {
                            changeButtonTint(it, false)
                        }
                        rBtnRegionSouth.let {
                            changeButtonTint(it, true)
                        }
                    }
                }
                checkEnableButton()
            }
        }
        // voice
        rBtnVoiceFemale.let {
            changeButtonTint(it, false)
        }
        rBtnVoiceMale.let {
            changeButtonTint(it, false)
        }
        rBtnVoiceBoth.let {
            changeButtonTint(it, false)
        }
        rGroupVoice.let {
            it.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rBtnVoiceFemale -> {
                        voice = "female"
                        rBtnVoiceFemale.let {
                            changeButtonTint(it, true)
                        }
                        rBtnVoiceMale.let {
                            changeButtonTint(it, false)
                        }
                        rBtnVoiceBoth.let {
                            changeButtonTint(it, false)
                        }
                    }
                    R.id.rBtnVoiceMale -> {
                        voice = "male"
                        rBtnVoiceFemale.let {
                            changeButtonTint(it, false)
                        }
                        rBtnVoiceMale.let {
                            changeButtonTint(it, true)
                        }
                        rBtnVoiceBoth.let {
                            changeButtonTint(it, false)
                        }
                    }
                    R.id.rBtnVoiceBoth -> {
                        // The "both" button records the string "other", which is the value sent in
                        // the request.
                        voice = "other"
                        rBtnVoiceFemale.let {
                            changeButtonTint(it, false)
                        }
                        rBtnVoiceMale.let {
                            changeButtonTint(it, false)
                        }
                        rBtnVoiceBoth.let {
                            changeButtonTint(it, true)
                        }
                    }
                }
                checkEnableButton()
            }
        }
        // safeClick yields a Disposable, kept in compositeDisposable alongside any others the base
        // class holds there.
        compositeDisposable?.addAll(
            tvPositive.safeClick {
                // The request is built from the current field values at click time: ids from the
                // checked tags, the three radio strings and the year converted by parseToInt.
                dialogListener.onPositive(
                    SurveyBodyRequest(
                        getSurveyIds(),
                        gender,
                        voice,
                        region,
                        yearOfBirth.parseToInt()
                    )
                )
                // The flag must be set before dismiss(), because onDismiss reads it during that
                // call; the other order would also fire onNegative.
                isDismissFromPositive = true
                dismiss()
            },
        )

        imgDropBirthday.setOnClickListener {
            onClickSelectBirthday()
        }
        tvBirthday.setOnClickListener {
            onClickSelectBirthday()
        }
    }

    private fun checkEnableButton() {
        // Enables the button only when both tag groups have at least one checked tag and region,
        // voice, gender and the trimmed year are all non-empty. For example, with one tag in each
        // group, all three radios chosen and yearOfBirth still at its blank default, the trimmed
        // year is empty and the button stays disabled.
        tvPositive?.isEnabled = tagGroup.checkedTags.size > 0 && tagGroupLiterature.checkedTags.size > 0 && !TextUtils.isEmpty(region) && !TextUtils.isEmpty(voice) && !TextUtils.isEmpty(gender) && !TextUtils.isEmpty(yearOfBirth.trim())
    }

    private fun changeButtonTint(btn: RadioButton, isEnable: Boolean) {
        // Setting isChecked here also unchecks the other buttons of the same group when this call
        // checks one.
        btn.isChecked = isEnable
        btn.buttonTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                if (isEnable) R.color.primary else R.color.white
            )
        )
    }

    private fun onClickSelectBirthday() {
        // Does nothing when the fragment has no activity. The picker is shown on the activity's
        // fragment manager, not as a child of this dialog.
        activity?.let { act ->
            val birthday = BirthdayBottomDialogFragmentStarter.newInstance().apply {
                this.setListener(object : BirthdayBottomDialogFragment.BirthdayDialogListener {
                    override fun onSelectYear(year: String) {
                        // The picker's callback updates the stored year and the visible text
                        // together, then re-evaluates the button.
                        this@InformationSurveyDialog.yearOfBirth = year
                        this@InformationSurveyDialog.tvBirthday.text = year
                        checkEnableButton()
                    }
                })
                // Hands the picker the current year, which may still be the blank default.
                this.setYearOfBirth(this@InformationSurveyDialog.yearOfBirth)
            }
            birthday.show(act.supportFragmentManager, birthday.tag)
        }
    }

    // Returns content-type ids first, then literary-genre ids, each list in the response's own
    // order. An option is added when its text equals a checked tag's text, so an option that
    // appears twice in the response adds its id twice.
    private fun getSurveyIds(): ArrayList<Int> {
        val surveyIds = arrayListOf<Int>()
        surveyResponse.contentType.forEach {
            tagGroup.checkedTags.forEach tags@{ item ->
                if (item == it.option) {
                    surveyIds.add(it.id)
                    // The labeled return only ends the current inner lambda call, so the inner
                    // loop keeps comparing against the remaining checked tags.
                    return@tags
                }
            }
        }
        surveyResponse.literaryGenre.forEach {
            tagGroupLiterature.checkedTags.forEach { item ->
                if (item == it.option) {
                    surveyIds.add(it.id)
                    return@forEach
                }
            }
        }
        return surveyIds
    }


    override fun onResume() {
        super.onResume()
        // After the full-screen helper, the window is forced to fill the screen in both directions
        // and given the black_60 color as its background.
        CommonUtil.setDialogFullScreenOn(this)
        super.onResume()
        val window = dialog?.window ?: return
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
        window.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    window.context,
                    R.color.black_60
                )
            )
        )
        // Removes this flag, so the window does not keep the device from locking while the screen
        // is on.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal that skipped the positive button path, such as the close button, reaches
        // onNegative.
        if (!isDismissFromPositive) {
            dialogListener.onNegative()
        }
    }
}
