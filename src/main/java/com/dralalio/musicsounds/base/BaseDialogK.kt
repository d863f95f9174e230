/*
 * Builds each dialog from its layout: the Starter fills the fields in onCreate, and initValue runs
 * in onViewCreated once the view exists. The subscriptions are disposed with the view in
 * onDestroyView. When the view is made again, onViewCreated makes a fresh composite first, because
 * a disposed one disposes anything added to it.
 */
package com.dralalio.musicsounds.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's dialogs: shows [getLayoutRes], fills the fields from the dialog's Starter,
 * then calls [initValue]; the subscriptions in [compositeDisposable] end with its view.
 */
abstract class BaseDialogK : DialogFragment() {

    /**
     * Null between onDestroyView and the next onViewCreated; only this class replaces it.
     */
    var compositeDisposable: CompositeDisposable? = CompositeDisposable()
        private set

    abstract fun getLayoutRes(): Int

    abstract fun initValue(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Starters.call(this, "fill")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutRes(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (compositeDisposable == null) compositeDisposable = CompositeDisposable()
        initValue(savedInstanceState)
    }

    override fun onDestroyView() {
        // Ends every subscription of the view; the null marks it for renewal.
        compositeDisposable?.dispose()
        compositeDisposable = null
        super.onDestroyView()
    }

    fun show(fragmentManager: FragmentManager) {
        // The class name is the tag, so findFragmentByTag(class name) finds the dialog.
        show(fragmentManager, javaClass.name)
    }
}
