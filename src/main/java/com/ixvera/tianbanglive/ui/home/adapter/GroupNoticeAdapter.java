/*
 * Feeds team-buy notices to an XMarqueeView. Each notice view is inflated from item_team_notice
 * and filled from the NewTeamBean at its position with the goods name, formatted price and count.
 * When the end time is still ahead, a new TimerUtil drives a countdown in tvDownTime.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.ui.home.bean.SuperSpellingUpBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.utils.TimerUtil;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

public class GroupNoticeAdapter extends XMarqueeViewAdapter<SuperSpellingUpBean.NewTeamBean> {
    private Activity mContext;
    public GroupNoticeAdapter(List<SuperSpellingUpBean.NewTeamBean> datas, Activity context) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_notice, null);
        return view;
    }

    @Override
    public void onBindView(View convertView, View inflaterView, int position) {
        // Views are found on inflaterView on every bind, because no view holder is cached.
        TextView tvGoodsName = inflaterView.findViewById(R.id.tv_goods_name);
        TextView tvGroupPrice = inflaterView.findViewById(R.id.tv_group_price);
        TextView tvNumber = inflaterView.findViewById(R.id.tv_number);
        TextView tvDownTime = inflaterView.findViewById(R.id.tv_down_time);

        tvGoodsName.setText(""+mDatas.get(position).getGoodName());
        tvGroupPrice.setText("¥"+ ArithUtils.saveSecond(mDatas.get(position).getPrice()));
        tvNumber.setText(""+mDatas.get(position).getNum());

        try {
            // End time minus now gives the remaining milliseconds. A past or unparsable end time
            // starts no timer, and parse errors are only printed.
            long time = DateUtils.getTime(DateUtils.YmdHmsToDate(mDatas.get(position).getEndTime()));
            long systemTime = System.currentTimeMillis();
            long russiaTime = time - systemTime;    //剩余毫秒
            if (russiaTime>0){
                // millisInFuture is static, so it is set right before this notice's timer is
                // created.
                TimerUtil.millisInFuture=russiaTime;
                TimerUtil halfHourTime = new TimerUtil(tvDownTime, "");
                halfHourTime.halfHourTimers();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
