/*
 * 替身（stand-in）：代替腾讯 LiteAV UGC 演示模块的 com.tencent.liteav.demo.videouploader.videoupload.TXUGCPublishTypeDef
 * （演示源码，不是 SDK，仓库里没有）：发布参数、发布结果和回调。
 */
package com.tencent.liteav.demo.videouploader.videoupload;

public class TXUGCPublishTypeDef {

    /** 发布参数 */
    public static class TXPublishParam {
        /** 服务端发的上传签名 */
        public String signature;
        /** 视频文件路径 */
        public String videoPath;
        /** 封面图片路径 */
        public String coverPath;
    }

    /** 发布结果：retCode 0 为成功 */
    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
