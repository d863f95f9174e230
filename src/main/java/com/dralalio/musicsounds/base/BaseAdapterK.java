package com.dralalio.musicsounds.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the Kotlin list adapters: the subscriptions their rows make (clicks, banner timers) go
 * into {@link #mCompositeDisposable}, which subclasses clear when the list goes away. A subclass
 * may keep its own composite under the same name.
 */
public abstract class BaseAdapterK<VH extends BaseViewHolderK> extends RecyclerView.Adapter<VH> {
    /**
     * Clearing rather than disposing keeps it usable if the adapter gets rows again.
     */
    @NonNull
    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
}
