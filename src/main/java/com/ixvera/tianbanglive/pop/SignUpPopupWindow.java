/*
 * Popup with a hand-drawn signature pad, used when opening a shop. SignView records finger strokes
 * into one Path and marks itself signed once the finger moves; clear resets both. On submit, an
 * unsigned pad only shows a toast. Otherwise the pad is drawn onto a white bitmap and saved as a
 * PNG in the app cache directory. The popup then closes and the file's absolute path goes to the
 * callback. A failed write shows a toast and keeps the popup open.
 */
package com.ixvera.tianbanglive.pop;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 开店：在签字板上手写签名（清除 / 确定），签名存成 PNG，把文件路径交给回调
 */
public class SignUpPopupWindow extends PopupWindow {

    public SignUpPopupWindow(Activity context, OnSignUpCallback callback) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_sign_up, null);
        SignView signView = view.findViewById(R.id.sign_view);
        // Both lambdas capture the same signView, so clear and submit act on one pad.
        view.findViewById(R.id.tv_clear).setOnClickListener(v -> signView.clear());
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (!signView.isSigned()) {
                ToastUtils.show(context, "请先签字");
                return;
            }
            // The name is built from the current time in milliseconds, for example
            // sign_<millis>.png, inside getCacheDir().
            File file = new File(context.getCacheDir(), "sign_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The quality value 100 has no effect for PNG, because PNG compression is
                // lossless.
                signView.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                ToastUtils.show(context, "签名保存失败");
                // Returning here leaves the popup open so the user can try again. The callback is
                // not called.
                return;
            }
            dismiss();
            // The callback is optional. When it is null, the file is still written and the popup
            // still closes.
            if (callback != null) {
                callback.submit(file.getAbsolutePath());
            }
        });
        setContentView(view);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public interface OnSignUpCallback {
        void submit(String signImagePath);
    }

    /**
     * 签字板：手指划过的地方画线
     */
    public static class SignView extends View {
        /**
         * One Path holds every stroke. Each ACTION_DOWN starts a new subpath with moveTo, so
         * separate strokes are not joined by a line.
         */
        private final Path mPath = new Path();
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Set only on ACTION_MOVE, so a tap without movement does not count as a signature.
         */
        private boolean mSigned;

        public SignView(Context context, AttributeSet attrs) {
            super(context, attrs);
            mPaint.setColor(Color.BLACK);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(6);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mPath.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    mPath.lineTo(event.getX(), event.getY());
                    mSigned = true;
                    invalidate();
                    break;
                default:
                    break;
            }
            // Returning true for every action, including DOWN, keeps the following MOVE events
            // coming to this view.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The whole accumulated path is redrawn on every invalidate.
            canvas.drawPath(mPath, mPaint);
        }

        public void clear() {
            mPath.reset();
            mSigned = false;
            invalidate();
        }

        public boolean isSigned() {
            return mSigned;
        }

        /** 白底上的签名 */
        Bitmap toBitmap() {
            // Uses the laid-out size of the view. The view must have been laid out, since
            // createBitmap rejects a zero width or height.
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // White is filled first because a new ARGB_8888 bitmap starts transparent and the pad
            // paints only black strokes.
            canvas.drawColor(Color.WHITE);
            draw(canvas);
            return bitmap;
        }
    }
}
