package com.dralalio.musicsounds.ui.welcome.login.countrycode

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dralalio.musicsounds.api.config.CallbackWrapper
import com.dralalio.musicsounds.base.BaseError
import com.dralalio.musicsounds.base.BaseViewModel
import com.dralalio.musicsounds.model.remote.CountryCode
import com.dralalio.musicsounds.model.repository.UserAccountRepository

/**
 * The countries (and calling codes) that the phone number field offers, as the backend lists them.
 * Built by the default factory (CountryCodeView asks ViewModelProviders.of(activity) for it).
 */
class CountryCodeViewModel(application: Application) : BaseViewModel(application) {

    fun getCountryCodes(): MutableLiveData<List<CountryCode>> {
        val countryCodes = MutableLiveData<List<CountryCode>>()
        loading.value = true
        c().add(UserAccountRepository.getInstance().countryCodesObservable()
            .subscribeWith(object : CallbackWrapper<List<CountryCode>>() {
                override fun complete() {
                    loading.value = false
                }

                override fun error(code: Int, message: String) {
                    loading.value = false
                    error.value = BaseError(code, message)
                }

                override fun next(response: List<CountryCode>) {
                    countryCodes.value = response
                }
            }))
        return countryCodes
    }
}
