/*
 * Shows a chat-style list of book requests and lets the user send a new one. On start, initValue
 * gets the view model, wires up the views and loads the existing requests. Sending posts the typed
 * text and appends the request the server returns. The activity owns mBookRequests and hands that
 * same list object to RequestBookAdapter, so each in-place change here must be followed by
 * notifyDataSetChanged. Results arrive through LiveData observed against this activity's
 * lifecycle.
 */
package com.dralalio.musicsounds.ui.home.request_book

import activitystarter.MakeActivityStarter
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.api.graphql.input.RequestBookInput
import com.dralalio.musicsounds.base.BaseActivity
import com.dralalio.musicsounds.extensions.freeTextGraphQl
import com.dralalio.musicsounds.extensions.reset
import com.dralalio.musicsounds.extensions.safeClick
import com.dralalio.musicsounds.interfaces.DoOnTextChanged
import com.dralalio.musicsounds.model.remote.BookRequest
import com.dralalio.musicsounds.ui.dialog.DialogListener
import com.dralalio.musicsounds.ui.dialogs.RequestBookSuccessDialog
import com.dralalio.musicsounds.util.KeyboardUtil
import com.dralalio.musicsounds.util.UserDialogHelper
import com.dralalio.musicsounds.view.HeaderBarCustom
import kotlinx.android.synthetic.main.activity_request_book.*

@MakeActivityStarter
class RequestBookActivity : BaseActivity<RequestBookViewModel>() {

    private var mViewModel: RequestBookViewModel? = null
    private var mAdapter = RequestBookAdapter()
    // Shared by reference with the adapter as its mItems. It is mutated in place and never
    // reassigned.
    private val mBookRequests = ArrayList<BookRequest>()

    private fun fetchBookRequest() {
        // Each call gets a fresh LiveData and attaches its own observer. The received list is
        // applied to mBookRequests through reset, which the adapter then reflects after the
        // notify.
        mViewModel?.getBookRequests()?.observe(this, Observer {
            mBookRequests reset it
            mAdapter.notifyDataSetChanged()
            // The item count includes the header row. With 3 requests the count is 4, so scrolling
            // to position 3 shows the newest request. post defers the scroll until the list has
            // handled the change.
            if (mAdapter.itemCount > 0) recyclerView.post {
                recyclerView.scrollToPosition(mAdapter.itemCount - 1)
            }
        })
    }

    private fun requestBook(content: String) {
        // Each send registers a new observer on its own LiveData. On success the returned request
        // is appended, the input is cleared and the success dialog is shown. On failure nothing
        // here runs, since the view model reports errors only through its shared error value.
        mViewModel?.createBookRequestByComment(RequestBookInput(content))?.observe(this, Observer {
            mBookRequests.add(it)
            mAdapter.notifyDataSetChanged()
            if (mAdapter.itemCount > 0) recyclerView.post {
                recyclerView.scrollToPosition(mAdapter.itemCount - 1)
            }
            edtComment.setText("")
            showRequestBookSuggestDialog(this@RequestBookActivity)
        })
    }

    private fun showRequestBookSuggestDialog(baseActivity: BaseActivity<*>) {
        baseActivity.registerTransition {
            RequestBookSuccessDialog(object : DialogListener {}).show(it)
        }
    }

    private fun initViews() {
        edtComment.addTextChangedListener(object : DoOnTextChanged {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Send is enabled only while the field holds text.
                tvSend.isEnabled = !TextUtils.isEmpty(text)
            }
        })
        headerBar.setHeaderBarListener(object : HeaderBarCustom.HeaderBarListener {
            override fun onClickImgLeft() {
                onBackPressed()
            }
        })
        mAdapter.mItems = mBookRequests
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        compositeDisposable?.add(tvSend.safeClick {
            // The text passes through freeTextGraphQl before it is wrapped in RequestBookInput.
            requestBook(edtComment.text.toString().freeTextGraphQl())
        })
        UserDialogHelper.listenUserDialogEvent(this, R.id.layoutContainer)
    }

    override fun getContentView(): Int {
        return R.layout.activity_request_book
    }

    override fun createViewModel(): RequestBookViewModel? {
        return mViewModel
    }

    // Order matters here. The view model must exist before fetchBookRequest uses it, and initViews
    // links the adapter to mBookRequests before any data arrives.
    override fun initValue(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProviders.of(this, RequestBookViewModelFactory(application))
            .get(RequestBookViewModel::class.java)
        KeyboardUtil.touchHideKeyboardClear(this,layoutContainer)
        initViews()
        fetchBookRequest()
    }
}
