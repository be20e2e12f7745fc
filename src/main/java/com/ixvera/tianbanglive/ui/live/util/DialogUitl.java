/*
 * Builds a confirm dialog from the dialog_simple layout. The Builder collects title, content,
 * button texts, cancelability and a callback through chained setters. build inflates the layout,
 * fills it and wires both buttons. Each build call creates a new Dialog, so one Builder can
 * produce several, and showing the dialog is left to the caller.
 */
package com.ixvera.tianbanglive.ui.live.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixvera.tianbanglive.R;

/**
 * 确认对话框：标题、内容、取消/确定
 */
public class DialogUitl {

    public static class Builder {
        private Activity mContext;
        private String mTitle;
        private String mContent;
        private String mConfirmString;
        private String mCancelString;
        /**
         * Defaults to true. The one value controls both back-key cancelling and cancelling by
         * touching outside.
         */
        private boolean mCancelable = true;
        /**
         * Optional. With none set, the confirm button only closes the dialog.
         */
        private SimpleCallback mClickCallback;

        public Builder(Activity context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setContent(String content) {
            mContent = content;
            return this;
        }

        /**
         * Sets the confirm button text. Without this call the text is null and the button shows no
         * label.
         */
        public Builder setConfrimString(String confirmString) {
            mConfirmString = confirmString;
            return this;
        }

        public Builder setCancelString(String cancelString) {
            mCancelString = cancelString;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setClickCallback(SimpleCallback clickCallback) {
            mClickCallback = clickCallback;
            return this;
        }

        public Dialog build() {
            final Dialog dialog = new Dialog(mContext);
            // Inflated with no parent, because the Dialog provides the window the view is placed
            // in.
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_simple, null);
            dialog.setContentView(view);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelable);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            tvTitle.setText(mTitle);
            // The title view is hidden for a null or empty title, so a content-only dialog shows
            // no blank header.
            tvTitle.setVisibility(mTitle == null || mTitle.isEmpty() ? View.GONE : View.VISIBLE);
            ((TextView) view.findViewById(R.id.tv_content)).setText(mContent);
            TextView btnCancel = view.findViewById(R.id.btn_cancel);
            TextView btnConfirm = view.findViewById(R.id.btn_confirm);
            btnCancel.setText(mCancelString);
            btnConfirm.setText(mConfirmString);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only dismisses; the callback is not told.
                    dialog.dismiss();
                }
            });
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the callback runs. The callback receives the
                    // content string the Builder holds, not text read back from the view.
                    dialog.dismiss();
                    if (mClickCallback != null) mClickCallback.onConfirmClick(dialog, mContent);
                }
            });
            return dialog;
        }
    }

    /**
     * Receives the already dismissed dialog and the string passed to setContent.
     */
    public interface SimpleCallback {
        void onConfirmClick(Dialog dialog, String content);
    }
}
