package network.survey

/**
 * The survey's choices (Constants.API_GET_SURVEY_OPTIONS): content types and literary genres, each
 * an id with its option text. Keys are snake_case (content_type, literary_genre) through Api.gson.
 */
class SurveyResponse(
    val contentType: List<SurveyOption> = emptyList(),
    val literaryGenre: List<SurveyOption> = emptyList()
) {
    /**
     * Every parameter has a default, so absent keys keep 0 and empty text.
     */
    class SurveyOption(val id: Int = 0, val option: String = "")
}
