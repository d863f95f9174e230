/*
 * Shows the radio stations in a three-column grid with one selected station, whose name and image
 * fill the description area. RadioViewModel fetches the stations in initValue. The observer copies
 * them into mRadios and selects the first. select is the one place that changes mSelected, and
 * grid taps, previous and next all reach it. It redraws the grid so only the selected cell shows
 * its play/pause button.
 */
package com.dralalio.musicsounds.ui.radio

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseActivity
import com.dralalio.musicsounds.base.BaseError
import com.dralalio.musicsounds.base.BaseViewModel
import com.dralalio.musicsounds.databinding.FragmentRadioBinding
import com.dralalio.musicsounds.databinding.ItemRadioBinding
import com.dralalio.musicsounds.extensions.loadFromUrl
import com.dralalio.musicsounds.model.remote.Audio
import com.dralalio.musicsounds.view.HeaderBarCustom
import network.Api
import network.ResponseDelegate
import network.login.model.BaseResponse

/**
 * The radio stations (news): the list of stations, the chosen one with its description, and
 * previous / next to move between them.
 */
class RadioActivity : BaseActivity<RadioActivity.RadioViewModel>() {

    /** Loads the radio stations. */
    class RadioViewModel(application: android.app.Application) : BaseViewModel(application) {
        /**
         * Each call makes a new LiveData and a new request, and the request's disposable is added
         * to compositeDisposable. A missing body gives an empty list. On error the LiveData never
         * gets a value, so its observers see nothing and only error is set.
         */
        fun getRadios(): MutableLiveData<List<Audio>> {
            val data = MutableLiveData<List<Audio>>()
            loading.value = true
            compositeDisposable.add(Api.apiRadio { it.getRadios() }
                .execute(object : ResponseDelegate<BaseResponse<ArrayList<Audio>>>() {
                    override fun onResponse(response: BaseResponse<ArrayList<Audio>>?) {
                        loading.value = false
                        data.value = response?.data ?: arrayListOf()
                    }

                    override fun onError(code: Int, message: String) {
                        loading.value = false
                        error.value = BaseError(code, message)
                    }
                }))
            return data
        }
    }

    private var mViewModel: RadioViewModel? = null
    private lateinit var mBinding: FragmentRadioBinding
    private val mRadios = ArrayList<Audio>()
    /**
     * -1 until the first list arrives; after that, an index into mRadios.
     */
    private var mSelected = -1

    override fun getContentView(): Int = R.layout.fragment_radio

    override fun createViewModel(): RadioViewModel? = mViewModel

    override fun initValue(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(RadioViewModel::class.java)
        // Binds to the view already placed in the window's content frame instead of inflating the
        // layout again.
        mBinding = FragmentRadioBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        mBinding.headerBar.setTitle(R.string.radio_title)
        mBinding.headerBar.setHeaderBarListener(object : HeaderBarCustom.HeaderBarListener {
            override fun onClickImgLeft() {
                onBackPressed()
            }
        })
        mBinding.recyclerViewRadio.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerViewRadio.adapter = RadioAdapter()
        // Both buttons stop at the ends: with 3 stations and index 2 selected, next does nothing.
        mBinding.ivPrevious.setOnClickListener { if (mSelected > 0) select(mSelected - 1) }
        mBinding.ivNext.setOnClickListener { if (mSelected < mRadios.size - 1) select(mSelected + 1) }
        mViewModel?.getRadios()?.observe(this) { radios ->
            mRadios.clear()
            mRadios.addAll(radios)
            mBinding.recyclerViewRadio.adapter?.notifyDataSetChanged()
            if (radios.isNotEmpty()) select(0)
        }
    }

    private fun select(position: Int) {
        mSelected = position
        val radio = mRadios[position]
        mBinding.tvDescription.text = radio.name
        mBinding.ivDescription.loadFromUrl(radio.imageUrl)
        // Refreshes the whole grid so the old cell hides its button and the new one shows it.
        mBinding.recyclerViewRadio.adapter?.notifyDataSetChanged()
    }

    private inner class RadioAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.item_radio, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemRadioBinding.bind(holder.itemView)
            binding.ivAvatar.loadFromUrl(mRadios[position].imageUrl)
            // INVISIBLE rather than GONE, so every cell keeps the same size.
            binding.btnPlayPause.visibility = if (position == mSelected) View.VISIBLE else View.INVISIBLE
            holder.itemView.setOnClickListener {
                // Read at click time because the position from binding can be stale; NO_POSITION,
                // seen while the data is changing, is ignored.
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) select(pos)
            }
        }

        override fun getItemCount(): Int = mRadios.size
    }

    companion object {
        @JvmStatic
        fun startRadioScreen(activity: Activity) {
            activity.startActivity(Intent(activity, RadioActivity::class.java))
        }
    }
}
