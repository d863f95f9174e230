/*
 * A three-step progress indicator that inflates its layout, binds a text view and an image view
 * for each step, and highlights one step. The step comes from an XML attribute at construction and
 * can be changed later with setUpStep. For steps 1 to 3 that method repaints all six views, so the
 * previous highlight is cleared.
 */
package com.dralalio.musicsounds.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralalio.musicsounds.R;

public class StepViewCustom extends FrameLayout {

    @BindView(R.id.tvStepOne)
    TextView mTvStepOne;
    @BindView(R.id.tvStepTwo)
    TextView mTvStepTwo;
    @BindView(R.id.tvStepThree)
    TextView mTvStepThree;
    @BindView(R.id.imgStepOne)
    ImageView mImgStepOne;
    @BindView(R.id.imgStepTwo)
    ImageView mImgStepTwo;
    @BindView(R.id.imgStepThree)
    ImageView mImgStepThree;

    public StepViewCustom(Context context) {
        this(context, null);
    }

    public StepViewCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepViewCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    /**
     * Only defers to the parent; it holds no cleanup of its own.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.custom_step_view, this);
        // Binding with only the view uses it both as the target and as the search root.
        ButterKnife.bind(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StepViewCustom);
        // Defaults to step 1 when the attribute is absent.
        int step_index = typedArray.getInt(0, 1);
        typedArray.recycle();

        setUpStep(step_index);
    }

    /**
     * The given step gets white text and its purple image, and the other two get mine_shaft text
     * and gray images. For example, step 2 turns tvStepTwo white with bg_step_two_purple and
     * leaves steps one and three gray. Values other than 1 to 3 change nothing and keep the
     * previous state.
     */
    public void setUpStep(int step_index) {
        switch (step_index) {
            case 1: {
                mTvStepOne.setTextColor(getResources().getColor(android.R.color.white));
                mImgStepOne.setImageResource(R.drawable.bg_step_one_purple);

                mTvStepTwo.setTextColor(getResources().getColor(R.color.mine_shaft));
                mImgStepTwo.setImageResource(R.drawable.bg_step_two_gray);

                mTvStepThree.setTextColor(getResources().getColor(R.color.mine_shaft));
                mImgStepThree.setImageResource(R.drawable.bg_step_three_gray);
                break;
            }
            case 2: {
                mTvStepOne.setTextColor(getResources().getColor(R.color.mine_shaft));
                mImgStepOne.setImageResource(R.drawable.bg_step_one_gray);

                mTvStepTwo.setTextColor(getResources().getColor(android.R.color.white));
                mImgStepTwo.setImageResource(R.drawable.bg_step_two_purple);

                mTvStepThree.setTextColor(getResources().getColor(R.color.mine_shaft));
                mImgStepThree.setImageResource(R.drawable.bg_step_three_gray);
                break;
            }
            case 3: {
                mTvStepOne.setTextColor(getResources().getColor(R.color.mine_shaft));
                mImgStepOne.setImageResource(R.drawable.bg_step_one_gray);

                mTvStepTwo.setTextColor(getResources().getColor(R.color.mine_shaft));
                mImgStepTwo.setImageResource(R.drawable.bg_step_two_gray);

                mTvStepThree.setTextColor(getResources().getColor(android.R.color.white));
                mImgStepThree.setImageResource(R.drawable.bg_step_three_purple);
                break;
            }
            default:
                break;
        }
    }
}
