package com.dralalio.musicsounds.ui.welcome.login.countrycode

import android.app.Application
import com.dralalio.musicsounds.ui.welcome.UserAccountViewModel

/**
 * The countries (and calling codes) that the phone number field offers, as the backend lists them:
 * UserAccountViewModel.getCountryCodes(). Built by the default factory (CountryCodeView asks
 * ViewModelProviders.of(activity) for it).
 */
class CountryCodeViewModel(application: Application) : UserAccountViewModel(application)
