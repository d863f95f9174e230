/*
 * Checks the load-more rule of EndlessRecyclerView in a bare activity: 40 rows of 100 px in an 800
 * px high list, so 4000 px of content and 3200 px of scroll. The listener counts calls while the
 * test scrolls near and at the end and switches the list's ScrollType state.
 */
package com.dralalio.musicsounds.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EndlessRecyclerViewTest {
    @Test
    public void scrollingToTheEndLoadsOnceUntilAnswered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EndlessRecyclerView list = new EndlessRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("Row " + position);
            }

            @Override
            public int getItemCount() {
                return 40;
            }
        });
        activity.setContentView(list, new ViewGroup.LayoutParams(480, 800));
        ShadowLooper.idleMainLooper();
        int[] calls = {0};
        // The listener is set only after the first layout, so that layout cannot count as a call.
        list.setOnLoadMoreListener(view -> calls[0]++);

        // 300 px is far from the 3200 px end, so no load yet.
        list.scrollBy(0, 300);
        assertEquals(0, calls[0]);
        // The 10 000 px scroll stops at the end; the -50/+50 pair scrolls down at the end again,
        // and the three scrolls together must give exactly one call.
        list.scrollBy(0, 10_000);
        list.scrollBy(0, -50);
        list.scrollBy(0, 50);
        assertEquals(1, calls[0]);

        // After IN_PROGRESS, another downward scroll at the end gives a second call.
        list.setLoading(EndlessRecyclerView.ScrollType.IN_PROGRESS);
        list.scrollBy(0, -50);
        list.scrollBy(0, 50);
        assertEquals(2, calls[0]);

        // After DONE, the same scroll at the end gives no more calls.
        list.setLoading(EndlessRecyclerView.ScrollType.DONE);
        list.scrollBy(0, -50);
        list.scrollBy(0, 50);
        assertEquals(2, calls[0]);
    }
}
