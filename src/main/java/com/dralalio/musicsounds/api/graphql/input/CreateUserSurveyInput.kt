package com.dralalio.musicsounds.api.graphql.input

/**
 * The user's survey answers (createUserSurvey): chosen option ids, gender, preferred voice,
 * region and year of birth.
 */
class CreateUserSurveyInput(
    val surveyIds: List<Int> = emptyList(),
    val gender: String? = null,
    val voice: String? = null,
    val region: String? = null,
    val yearOfBirth: Int? = null
)
