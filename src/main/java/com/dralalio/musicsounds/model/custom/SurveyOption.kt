package com.dralalio.musicsounds.model.custom

/**
 * One answer of a survey question and whether the user picked it.
 */
class SurveyOption(
        var option: String? = null,
        var isChosen: Boolean = false
)
