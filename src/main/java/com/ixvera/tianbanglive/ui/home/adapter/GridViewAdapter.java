/*
 * Supplies one page of a paged category grid from a shared ClassifyBean list. It exposes only the
 * slice that starts at curIndex * pageSize and holds at most pageSize items. Each cell shows a
 * category name and the image loaded from the URL that NetUrlUtils builds.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.home.bean.ClassifyBean;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<ClassifyBean> mDatas;

	private int curIndex;
	private int pageSize;
	private Context context;

	public GridViewAdapter(Context context, List<ClassifyBean> mDatas, int curIndex, int pageSize) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.mDatas = mDatas;
		this.curIndex = curIndex;
		this.pageSize = pageSize;
	}

	@Override
	public int getCount() {
		// A full page returns pageSize and the last page returns the remainder. With 10 items and
		// pageSize 8, page 0 gives 8 and page 1 gives 10 - 8 = 2; with exactly 16 items, page 1
		// still gives 8.
		return mDatas.size() > (curIndex + 1) * pageSize ? pageSize : (mDatas.size() - curIndex * pageSize);
	}

	@Override
	public Object getItem(int position) {
		// Positions are counted within the page, so the page offset is added to reach the list
		// index; position 1 on page 1 with pageSize 8 reads item 9.
		return mDatas.get(position + curIndex * pageSize);
	}

	@Override
	public long getItemId(int position) {
		return position + curIndex * pageSize;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A reused cell keeps its ViewHolder in its tag, so findViewById runs only when a cell is
		// first inflated.
		if (convertView == null) { 
			convertView = inflater.inflate(R.layout.dot_classify_item, parent, false); // 加载布局
			viewHolder = new ViewHolder();
			viewHolder.tv = (TextView) convertView.findViewById(R.id.iv_classify_name);
			viewHolder.iv = (CircleImageView) convertView.findViewById(R.id.iv_classify_icon);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.tv.setText(mDatas.get(position + curIndex * pageSize).getName());
		ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mDatas.get(position + curIndex * pageSize).getImage()), viewHolder.iv, context, R.mipmap.ic_default_header);
		return convertView;
	}

	class ViewHolder {
		public CircleImageView iv;
		public TextView tv;
	}
}
