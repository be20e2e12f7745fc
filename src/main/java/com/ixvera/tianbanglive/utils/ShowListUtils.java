/*
 * Shows a dialog that lists strings and reports the tapped string and its index to an OnSelectItem
 * callback.
 */
package com.ixvera.tianbanglive.utils;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * 单选列表弹窗
 */
public class ShowListUtils {

    public static void show(Activity activity, String title, final List<String> list, final OnSelectItem onSelectItem) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // A null or empty title leaves the dialog without a title.
        if (title != null && title.length() > 0) {
            builder.setTitle(title);
        }
        // The items are copied to an array for display, but the callback reads list.get(which), so
        // the list must not change while the dialog is open.
        builder.setItems(list.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog closes on a tap even when onSelectItem is null.
                dialog.dismiss();
                if (onSelectItem != null) {
                    onSelectItem.onCallback(list.get(which), which);
                }
            }
        });
        builder.show();
    }

    public interface OnSelectItem {
        void onCallback(String name, int position);
    }
}
