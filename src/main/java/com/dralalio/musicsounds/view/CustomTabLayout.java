/*
 * Styles a Material TabLayout in code. The constructor sets the indicator and text colours. A
 * selection listener then rewrites a tab's text as bold when it gains selection and plain when it
 * loses it. Tabs added through addTab are given the matching style at once.
 */
package com.dralalio.musicsounds.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.dralalio.musicsounds.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The app's tab row: the selected tab's title is bold and in the primary colour, under a primary
 * indicator; the others are plain.
 */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        // Passing R.attr.tabStyle keeps the theme's default tab style when the view is inflated
        // from XML.
        this(context, attrs, R.attr.tabStyle);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int primary = ContextCompat.getColor(context, R.color.primary);
        setSelectedTabIndicatorColor(primary);
        setTabTextColors(ContextCompat.getColor(context, R.color.VZ_Text_content), primary);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                setBold(tab, true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                setBold(tab, false);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    @Override
    public void addTab(Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        // A tab that is already selected when added gets no selection callback, so its bold state
        // is set here.
        setBold(tab, tab.isSelected());
    }

    private static void setBold(Tab tab, boolean bold) {
        CharSequence text = tab.getText();
        // A tab with no text is left unchanged.
        if (text == null) return;
        if (bold) {
            // Bold is a SpannableString with one StyleSpan over the whole text. Setting the plain
            // String in the else branch drops that span.
            SpannableString span = new SpannableString(text.toString());
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tab.setText(span);
        } else {
            tab.setText(text.toString());
        }
    }
}
