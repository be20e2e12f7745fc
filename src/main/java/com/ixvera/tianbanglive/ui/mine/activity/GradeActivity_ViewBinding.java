/*
 * Fills GradeActivity's eight @BindView fields from the views under a root, and clears them again.
 * Each lookup requires the id to exist with the field's type, and the bind fails otherwise. No
 * click listeners are set here, so unbind only nulls the fields after dropping the target.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;

public class GradeActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, and a second unbind is
     * refused.
     */
    private GradeActivity target;

    @UiThread
    public GradeActivity_ViewBinding(GradeActivity target) {
        // The decor view is the search root, so the activity's content must be in place before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GradeActivity_ViewBinding(GradeActivity target, View source) {
        this.target = target;

        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        // The view_line field is declared as a plain View, so it is fetched without a class check.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.seekProgress = Utils.findRequiredViewAsType(source, R.id.seek_progress, "field 'seekProgress'", AppCompatSeekBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GradeActivity target = this.target;
        // A second unbind throws here instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.rightTitle = null;
        target.centerTitle = null;
        target.viewLine = null;
        target.ivHeader = null;
        target.tvLabel = null;
        target.tvName = null;
        target.seekProgress = null;
    }
}
