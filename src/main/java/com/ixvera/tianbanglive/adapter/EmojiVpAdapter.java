/*
 * Splits a fixed emoji array into ViewPager pages, with one 7-column GridView per page, and
 * reports taps through OnEmojiClickListener. instantiateItem slices the array for the requested
 * page, appends the delete marker and builds the grid around that same list. setupWithPagerPoint
 * builds one dot per page from getCount and recolours the dots whenever the pager's page changes.
 * With 54 emoji and 20 per page there are three pages, holding 20, 20 and 14 emoji, each followed
 * by the delete cell.
 */
package com.ixvera.tianbanglive.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情面板：每页 3 行 7 列，最后一格是删除（回调 "del"），下方小圆点指示当前页
 */
public class EmojiVpAdapter extends PagerAdapter {
    /**
     * 20 emoji plus the delete cell make 21 cells, which fill exactly 3 rows of 7 columns.
     */
    private static final int PAGE_SIZE = 20;
    private static final String[] EMOJIS = {
            "😀", "😁", "😂", "🤣", "😃", "😄", "😅", "😆", "😉", "😊", "😋", "😎", "😍", "😘", "🥰", "😗", "😙", "😚",
            "🙂", "🤗", "🤩", "🤔", "🤨", "😐", "😑", "😶", "🙄", "😏", "😣", "😥", "😮", "🤐", "😯", "😪", "😫", "😴",
            "😌", "😛", "😜", "😝", "🤤", "😒", "😓", "😔", "😕", "🙃", "🤑", "😲", "👍", "👏", "🙏", "💪", "❤", "🌹"};
    private Activity mActivity;
    private OnEmojiClickListener mOnEmojiClickListener;

    public EmojiVpAdapter(Activity activity) {
        mActivity = activity;
    }

    public void setOnEmojiClickListener(OnEmojiClickListener listener) {
        mOnEmojiClickListener = listener;
    }

    @Override
    public int getCount() {
        // Ceiling division: (54 + 19) / 20 = 3 pages, so a partly filled last page still counts.
        return (EMOJIS.length + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final List<String> items = new ArrayList<>();
        // Half-open slice [position*20, min(length, (position+1)*20)); for page 2 that is indices
        // 40 to 53.
        for (int i = position * PAGE_SIZE; i < Math.min(EMOJIS.length, (position + 1) * PAGE_SIZE); i++) {
            items.add(EMOJIS[i]);
        }
        // The literal "del" is both the cell drawn as ⌫ and the string passed to the listener, so
        // the listener must treat "del" as a delete request rather than an emoji.
        items.add("del");
        GridView grid = new GridView(mActivity);
        grid.setNumColumns(7);
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new ArrayAdapter<String>(mActivity, android.R.layout.simple_list_item_1, items) {
            @NonNull
            @Override
            public View getView(int index, View convertView, @NonNull ViewGroup parent) {
                // The cast relies on simple_list_item_1 having a TextView as its root; reuse of
                // convertView is left to ArrayAdapter.
                TextView tv = (TextView) super.getView(index, convertView, parent);
                tv.setGravity(Gravity.CENTER);
                tv.setText("del".equals(items.get(index)) ? "⌫" : items.get(index));
                return tv;
            }
        });
        // The grid's index maps straight into items because the ArrayAdapter was built from this
        // same list.
        grid.setOnItemClickListener((parent, view, index, id) -> {
            if (mOnEmojiClickListener != null) {
                mOnEmojiClickListener.onClick(items.get(index));
            }
        });
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * 页码小圆点
     */
    public void setupWithPagerPoint(ViewPager viewPager, final LinearLayout pointLayout) {
        pointLayout.removeAllViews();
        // Converts 6dp to pixels. The same value sets each dot's width and height, and half of it
        // sets each side margin.
        int size = (int) (6 * mActivity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < getCount(); i++) {
            View point = new View(mActivity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            point.setLayoutParams(params);
            point.setBackgroundColor(i == viewPager.getCurrentItem() ? 0xff666666 : 0xffcccccc);
            pointLayout.addView(point);
        }
        // The listener recolours dots by child index, so dot i stays paired with page i only while
        // pointLayout holds just the dots added above.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < pointLayout.getChildCount(); i++) {
                    pointLayout.getChildAt(i).setBackgroundColor(i == position ? 0xff666666 : 0xffcccccc);
                }
            }
        });
    }

    public interface OnEmojiClickListener {
        void onClick(String emoji);
    }
}
