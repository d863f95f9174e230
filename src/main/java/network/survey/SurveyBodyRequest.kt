package network.survey

/**
 * The user's survey answers, posted to Constants.API_GET_CREATE_SURVEY: the chosen option ids,
 * gender, preferred voice, region and year of birth (sent as survey_ids, gender, voice, region,
 * year_of_birth).
 */
class SurveyBodyRequest(
    val surveyIds: List<Int>,
    val gender: String,
    val voice: String,
    val region: String,
    val yearOfBirth: Int
)
