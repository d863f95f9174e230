/*
 * Declares the two Retrofit calls of the user survey, each an Rx Observable of BaseResponse: a GET
 * for the choices and a POST that sends the answers.
 */
package network.survey

import com.google.gson.JsonElement
import io.reactivex.Observable
import network.Constants
import network.login.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The user survey that InformationSurveyDialog shows and submits.
 */
interface ApiSurvey {
    @GET(Constants.API_GET_SURVEY_OPTIONS)
    fun getSurveyOptions(): Observable<BaseResponse<SurveyResponse>>

    @POST(Constants.API_GET_CREATE_SURVEY)
    fun createSurvey(@Body body: SurveyBodyRequest): Observable<BaseResponse<JsonElement>>
}
