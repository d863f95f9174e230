package com.dralalio.musicsounds.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.databinding.CustomEditTextBinding;
import com.dralalio.musicsounds.interfaces.CustomEditTextListener;

/**
 * A text field with an optional title above it, a prefix (e.g. "+84"), icons at either end and an
 * error line below. Hint and input type come from android:hint / android:inputType; a password
 * field gets an icon that shows or hides the password. With a {@link CustomEditTextListener} set
 * the field is not typed into and a tap on it reaches the listener.
 */
public class EditTextCustom extends FrameLayout {

    private final CustomEditTextBinding mBinding;
    /**
     * Gates the eye-icon tap; only a password input type shows or hides text.
     */
    private boolean mPassword;

    public EditTextCustom(Context context) {
        this(context, null);
    }

    public EditTextCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = CustomEditTextBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditTextCustom);
        mBinding.edtContent.setHint(a.getString(R.styleable.EditTextCustom_android_hint));
        // TYPE_CLASS_TEXT when android:inputType is not set.
        int inputType = a.getInt(R.styleable.EditTextCustom_android_inputType, InputType.TYPE_CLASS_TEXT);
        setTitle(a.getString(R.styleable.EditTextCustom_edt_title));
        a.recycle();
        // Applied from the local copy after recycle(), since it may set the eye icon.
        setInputType(inputType);
        mBinding.imgDrawableRight.setOnClickListener(v -> {
            if (!mPassword) return;
            // A non-null transformation means the text is hidden now, so this tap reveals it, and
            // the reverse.
            boolean hidden = mBinding.edtContent.getTransformationMethod() != null;
            mBinding.edtContent.setTransformationMethod(hidden ? null : PasswordTransformationMethod.getInstance());
            mBinding.imgDrawableRight.setImageResource(hidden ? R.drawable.ic_eye_open : R.drawable.ic_eye_closed);
            // Keeps the cursor at the end after switching.
            mBinding.edtContent.setSelection(mBinding.edtContent.length());
        });
    }

    public void setInputType(int inputType) {
        mBinding.edtContent.setInputType(inputType);
        // Only the variation bits count: TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD gives
        // TYPE_TEXT_VARIATION_PASSWORD.
        int variation = inputType & InputType.TYPE_MASK_VARIATION;
        mPassword = variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
        // A non-password type leaves the transformation and right icon as they were.
        if (mPassword) {
            mBinding.edtContent.setTransformationMethod(PasswordTransformationMethod.getInstance());
            setDrawableRight(R.drawable.ic_eye_closed);
        }
    }

    public void setTextContent(@Nullable String text) {
        mBinding.edtContent.setText(text);
    }

    public String getTextContent() {
        // Never null; empty string when there is no text.
        return mBinding.edtContent.getText() == null ? "" : mBinding.edtContent.getText().toString();
    }

    public void setHint(@Nullable CharSequence hint) {
        mBinding.edtContent.setHint(hint);
    }

    public void setTitle(@Nullable CharSequence title) {
        mBinding.tvTitle.setText(title);
        // The title line is hidden for null or empty text.
        mBinding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    /** A fixed text before the field, e.g. the country code; null or empty hides it. */
    public void setPrefix(@Nullable CharSequence prefix) {
        mBinding.tvPrefix.setText(prefix);
        mBinding.llPrefix.setVisibility(TextUtils.isEmpty(prefix) ? GONE : VISIBLE);
    }

    /** Shows an error under the field; null or empty hides it. */
    public void setError(@Nullable CharSequence error) {
        mBinding.tvError.setText(error);
        mBinding.tvError.setVisibility(TextUtils.isEmpty(error) ? GONE : VISIBLE);
    }

    public void setDrawableLeft(int res) {
        mBinding.imgDrawableLeft.setImageResource(res);
        // 0 hides the left icon.
        mBinding.imgDrawableLeft.setVisibility(res == 0 ? GONE : VISIBLE);
    }

    public void setDrawableRight(int res) {
        mBinding.imgDrawableRight.setImageResource(res);
        // Visibility is set on the wrapper flDrawable, which also holds the eye icon.
        mBinding.flDrawable.setVisibility(res == 0 ? GONE : VISIBLE);
    }

    /** With a listener the field only reports taps (it is not typed into); null makes it editable again. */
    public void setListener(@Nullable CustomEditTextListener listener) {
        if (listener == null) {
            // The overlay is removed, so touches reach the field again.
            mBinding.viewClickEditText.setOnClickListener(null);
            mBinding.viewClickEditText.setVisibility(GONE);
        } else {
            mBinding.viewClickEditText.setOnClickListener(listener::onClickEdt);
            mBinding.viewClickEditText.setVisibility(VISIBLE);
        }
        // Not focusable while a listener is set, so the field takes no focus and is not typed
        // into.
        mBinding.edtContent.setFocusable(listener == null);
        mBinding.edtContent.setFocusableInTouchMode(listener == null);
    }

    public CustomEditTextBinding getBinding() {
        return mBinding;
    }
}
