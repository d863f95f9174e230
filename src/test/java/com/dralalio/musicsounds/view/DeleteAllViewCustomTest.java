/*
 * Checks that DeleteAllViewCustom passes its delete-all, select-all and done taps to
 * DeleteAllListener in tap order, and that setShowDeleteAll(true) puts the bar back in its first
 * state.
 */
package com.dralalio.musicsounds.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import com.dralalio.musicsounds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeleteAllViewCustomTest {
    @Test
    public void deleteSelectAllAndDoneReachTheListener() {
        DeleteAllViewCustom bar = new DeleteAllViewCustom(RuntimeEnvironment.getApplication());
        List<String> calls = new ArrayList<>();
        bar.setDeleteAllListener(new DeleteAllViewCustom.DeleteAllListener() {
            @Override
            public void onDeleteAll() {
                calls.add("delete");
            }

            @Override
            public void onSelectAll() {
                calls.add("select");
            }

            @Override
            public void onComplete() {
                calls.add("done");
            }
        });
        // The bar starts in delete-all mode; the delete tap shows llSelectAll, and a tap on it
        // checks cbDelete.
        assertTrue(bar.isShowDeleteAll());
        bar.findViewById(R.id.tvDeleteAll).performClick();
        assertEquals(View.VISIBLE, bar.findViewById(R.id.llSelectAll).getVisibility());
        bar.findViewById(R.id.llSelectAll).performClick();
        assertTrue(((CheckBox) bar.findViewById(R.id.cbDelete)).isChecked());
        bar.findViewById(R.id.tvComplete).performClick();
        assertEquals(List.of("delete", "select", "done"), calls);

        // Restoring delete-all mode hides tvComplete and clears the select-all state set above.
        bar.setShowDeleteAll(true);
        assertEquals(View.GONE, bar.findViewById(R.id.tvComplete).getVisibility());
        assertFalse(bar.isSelectAll());
    }
}
