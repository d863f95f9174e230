package com.dralalio.musicsounds.ui.dialog;

import com.dralalio.musicsounds.api.graphql.input.CreateUserSurveyInput;
import com.dralalio.musicsounds.model.custom.DialogOption;
import com.dralalio.musicsounds.model.remote.CountryCode;

import network.survey.SurveyBodyRequest;

/**
 * What the app's dialogs report back to the screen that opened them. Every callback does nothing
 * unless overridden, so a screen overrides only the ones its dialog sends.
 */
public interface DialogListener {
    /** The dialog's main button. */
    default void onPositive() {
    }

    /** The main button with the text entered (e.g. an album name). */
    default void onPositive(String name) {
    }

    /**
     * The main button with a name plus a book id and an audio id.
     */
    default void onPositive(String name, int bookId, int audioId) {
    }

    /**
     * The main button with the user survey input.
     */
    default void onPositive(CreateUserSurveyInput createUserSurveyInput) {
    }

    /** The survey's answers. */
    default void onPositive(SurveyBodyRequest surveyBodyRequest) {
    }

    /** The dialog's other button, or the dialog closed without choosing. */
    default void onNegative() {
    }

    default void onGallery() {
    }

    default void onTakePhoto() {
    }

    /**
     * The country code chosen.
     */
    default void onSelectCountryCode(CountryCode countryCode) {
    }

    default void onDismiss() {
    }

    default void onBackProgress() {
    }

    /**
     * The option chosen.
     */
    default void onSelectOption(DialogOption dialogOption) {
    }

    default void onBuyBook() {
    }

    default void onSubscribePackage() {
    }
}
