package com.dralalio.musicsounds.ui.me

import android.app.Activity
import android.content.Intent
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseActivity
import com.dralalio.musicsounds.ui.me.scan_qr_code.ScanQRCodeActivity
import com.google.gson.JsonElement
import network.Api
import network.ResponseDelegate
import network.login.model.BaseResponse

/**
 * What the app does with ScanQRCodeActivity's answer: a "share_login" code carries the id of a
 * device waiting to be logged in to this account, which goes to the backend. (Other app codes are
 * opened by the scanner itself.)
 */
object QrCodeResultHandler {

    @JvmStatic
    fun handle(activity: BaseActivity<*>, resultCode: Int, data: Intent?) {
        // A cancelled scan shows nothing.
        if (resultCode != Activity.RESULT_OK) return
        val nodeId = data?.getStringExtra(ScanQRCodeActivity.NODE_ID)
        // A missing or empty id gets the wrong-format message, and nothing is sent.
        if (nodeId.isNullOrEmpty()) {
            activity.showToast(R.string.valid_error_wrong_format_app_qr_code)
            return
        }
        // The id goes to the backend as node_id. The call is added to the activity's disposables.
        activity.compositeDisposable.add(Api.authVerification { it.connectNode(mapOf("node_id" to nodeId)) }
            .execute(object : ResponseDelegate<BaseResponse<JsonElement>>() {
                override fun onError(code: Int, message: String) {
                    activity.showToast(message)
                }

                // The body is not read; any successful answer shows the message.
                override fun onResponse(response: BaseResponse<JsonElement>?) {
                    activity.showToast(R.string.message_device_logged_in)
                }
            }))
    }
}
