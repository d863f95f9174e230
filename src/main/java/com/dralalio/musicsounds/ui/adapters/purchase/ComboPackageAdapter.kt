package com.dralalio.musicsounds.ui.adapters.purchase

/**
 * The adapter of combo packages (playlists sold together); the combo holders name only what a combo
 * row asks of its screen.
 */
class ComboPackageAdapter {

    /** What a combo row asks of its screen. */
    interface IComboPackageAdapter {
        /**
         * The row asks its screen to buy the combo at this position.
         */
        fun buyCombo(position: Int)

        fun onClickComboPackage(position: Int)
    }
}
