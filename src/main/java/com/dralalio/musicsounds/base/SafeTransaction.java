package com.dralalio.musicsounds.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs fragment transactions (showing dialogs, pushing screens) at once while the activity's state
 * is not saved, and keeps them until it resumes otherwise, so none is lost or throws.
 */
public class SafeTransaction {
    public interface Transition {
        void perform(@NonNull FragmentManager fragmentManager);
    }

    private final List<Transition> mPending = new ArrayList<>();
    private FragmentManager mFragmentManager;

    void attach(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    public void registerTransition(Transition transition) {
        // Before attach, or once the state is saved, the transition waits; committing then would
        // throw.
        if (mFragmentManager != null && !mFragmentManager.isStateSaved()) {
            transition.perform(mFragmentManager);
        } else {
            mPending.add(transition);
        }
    }

    void onResumed() {
        // Copied first because a transition may queue itself again if the state gets saved
        // meanwhile.
        List<Transition> pending = new ArrayList<>(mPending);
        mPending.clear();
        for (Transition transition : pending) {
            registerTransition(transition);
        }
    }
}
