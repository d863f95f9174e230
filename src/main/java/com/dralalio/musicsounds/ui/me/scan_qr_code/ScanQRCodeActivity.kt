/*
 * Scans QR codes either live from the camera, through a ZXing CaptureManager bound to
 * barcodeScannerView, or from an image picked in the gallery. Both paths feed handleScanResult. A
 * text whose query has type=share_login is returned to the caller under NODE_ID with RESULT_OK;
 * other texts that pass AppUtil.isValidAppQRCode are opened as a web page; the rest raise an error
 * dialog. The lifecycle overrides use mCaptureManager with !!, so it must be created in initValue
 * before any of them is reached.
 */
package com.dralalio.musicsounds.ui.me.scan_qr_code

import activitystarter.MakeActivityStarter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils

import com.google.zxing.Result
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseActivity
import com.dralalio.musicsounds.base.BaseViewModel
import com.dralalio.musicsounds.interfaces.CheckPermissionsListener
import com.dralalio.musicsounds.ui.dialog.DialogListener
import com.dralalio.musicsounds.util.AppUtil
import com.dralalio.musicsounds.util.CommonUtil
import com.dralalio.musicsounds.util.GlideUtil
import com.dralalio.musicsounds.util.ImageUtil
import com.dralalio.musicsounds.util.UserDialogHelper

import kotlinx.android.synthetic.main.activity_scan_qr_code.*

@MakeActivityStarter
class ScanQRCodeActivity : BaseActivity<BaseViewModel>() {
    companion object {
        const val NODE_ID = "node_id"
        const val SCAN_QR_CODE = 31052023
        /**
         * Request code that links the gallery pick in takePhotoFromGallery to its branch in
         * onActivityResult.
         */
        private const val GALLERY_REQUEST = 134
    }

    private var mCaptureManager: CaptureManager? = null;
    // Text of the last handled result, shared by the camera and gallery paths; it lets
    // handleScanResult act on a code only once while the scanner keeps reporting it.
    private var mLastText: String? = null

    private val mCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult?) {
            // A null result is ignored.
            result?.let {
                handleScanResult(it.text)
            }
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {

        }
    }

    private fun handleScanResult(resultText: String) {
        // Ignore repeated results for the same code
        if (!TextUtils.isEmpty(resultText) && resultText == mLastText) return

        mLastText = resultText

        // A code that is not a web-style link (e.g. "WIFI:...") has no query parameters.
        val parseUri = Uri.parse(mLastText).takeIf { it.isHierarchical }
        val type = parseUri?.getQueryParameter("type")
        val id = parseUri?.getQueryParameter("id")

        // For example, a text ending in ?type=share_login&id=42 returns "42" under NODE_ID and
        // closes the screen; a link without an id returns null under that key.
        if (type == "share_login") {
            val returnIntent = Intent()
            val bundle = Bundle()
            bundle.putString(NODE_ID, id)
            returnIntent.putExtras(bundle)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        } else {
            // mLastText was just set from the non-null resultText, so this !! cannot fail.
            if (AppUtil.isValidAppQRCode(mLastText!!)) {
                CommonUtil.openWebPage(this, mLastText)
                finish()
            } else {
                // The screen stays open for invalid codes; on dismiss, mLastText is cleared so the
                // same code can be scanned again, and any gallery preview is removed.
                showErrorDialog(
                    getString(R.string.valid_error_wrong_format_app_qr_code),
                    object : DialogListener {
                        override fun onDismiss() {
                            mLastText = ""
                            imageView.setImageBitmap(null)
                        }
                    })
            }
        }
    }

    private fun hasFlash(): Boolean {
        return applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    private fun scanFromGallery() {
        // From API 33 onward, reading gallery images needs READ_MEDIA_IMAGES; older versions
        // request the external storage permissions instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            compositeDisposable?.add(
                CommonUtil.checkPermissions(
                    object : CheckPermissionsListener {
                        override fun onGranted() {
                            takePhotoFromGallery()
                        }

                        override fun onDenied() {
                        }

                        // Once the system no longer shows the permission prompt, the settings
                        // confirm dialog is shown instead.
                        override fun onNotShouldShowRequestPermissionRationale() {
                            AppUtil.showSettingConfirmDialog(this@ScanQRCodeActivity)
                        }
                    }, this,
                    Manifest.permission.READ_MEDIA_IMAGES,
                )
            )
        } else {
            compositeDisposable?.add(
                CommonUtil.checkPermissions(
                    object : CheckPermissionsListener {
                        override fun onGranted() {
                            takePhotoFromGallery()
                        }

                        override fun onDenied() {
                        }

                        override fun onNotShouldShowRequestPermissionRationale() {
                            AppUtil.showSettingConfirmDialog(this@ScanQRCodeActivity)
                        }
                    }, this,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }

    private fun takePhotoFromGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // The picked image's Uri comes back through onActivityResult under GALLERY_REQUEST.
        startActivityForResult(intent, GALLERY_REQUEST)
    }

    private fun useImage(uri: Uri?) {
        try {
            // The picked image is shown before decoding; it is cleared again when decoding fails
            // or when the error dialog is dismissed.
            GlideUtil.load(this, uri, imageView)
            // A null decode result throws at !!, and the catch below handles it with the same
            // toast as any other decode failure.
            val result: Result = ImageUtil.decodeQRFromUri(uri, this)!!
            handleScanResult(result.text)
        } catch (e: Exception) {
            showToast(R.string.valid_error_wrong_format_app_qr_code)
            imageView.setImageBitmap(null)
        }
    }

    override fun createViewModel(): BaseViewModel? = null

    override fun finish() {
        super.finish()
        // Every finish, including the ones from handleScanResult and tvCancel, also runs
        // activityTransition(3).
        activityTransition(3)
    }

    override fun getContentView(): Int = R.layout.activity_scan_qr_code

    override fun initValue(savedInstanceState: Bundle?) {
        UserDialogHelper.skipAllDialogSession()

        if (!hasFlash()) {
            // Without a flash unit the torch checkbox is disabled, so its listener below cannot be
            // triggered by the user.
            chbFlashLight.isEnabled = false; }

        // Continuous decoding keeps delivering results to mCallback, which is why handleScanResult
        // filters out repeats.
        barcodeScannerView.decodeContinuous(mCallback)
        mCaptureManager = CaptureManager(this, barcodeScannerView)

        chbFlashLight.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                barcodeScannerView!!.setTorchOn()
            } else {
                barcodeScannerView!!.setTorchOff()
            }
        }

        tvCancel.setOnClickListener {
            finish()
        }

        tvGallery.setOnClickListener {
            scanFromGallery()
        }

        syncAnalytics(R.string.screen_scan_qr_code)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            GALLERY_REQUEST -> {
                // Cancelled picks and other request codes are ignored, and a null intent is
                // skipped.
                if (resultCode == RESULT_OK) {
                    data?.let { useImage(it.data) }
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each lifecycle callback is forwarded to the CaptureManager; the !! relies on initValue
        // having created it.
        mCaptureManager!!.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pausing and resuming the CaptureManager keeps the scanner in step with the activity's
        // visibility.
        mCaptureManager!!.onPause()
    }

    override fun onResume() {
        super.onResume()
        mCaptureManager!!.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The CaptureManager's state is saved into the same bundle as the activity's state.
        mCaptureManager!!.onSaveInstanceState(outState)
    }
}
