/*
 * Keeps one process-wide socket.io connection for the current live room. connect first tears down
 * any earlier socket, then builds a websocket-only client for the URL. It wires the connect,
 * disconnect, conn and broadcast events to the listener set beforehand, then starts connecting.
 * sendMsg emits on that socket, and onDestory removes every handler and disconnects.
 * setSocketCallbackListener must be called before connect, because connect captures the listener
 * at that moment.
 */
package com.ixvera.tianbanglive.ui.live.socket;

import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.tianbanglive.ui.live.SocketCallbackListener;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/**
 * 直播间聊天的 socket 连接（socket.io）。
 * 连上后由页面发 "conn"（房间凭证）；服务端的广播在 "broadcastingListen"，握手应答在 "conn"。
 */
public class SocketIoUtils {
    private static final String TAG = "Socket.io";
    private static final String EVENT_BROADCAST = "broadcastingListen";
    private static final String EVENT_CONN = "conn";

    /**
     * Created lazily under the class lock in getInstance and kept for the life of the process.
     */
    private static SocketIoUtils sInstance;
    private Socket mSocket;
    /**
     * Read only by connect. Changing it afterwards does not reach the handlers of a socket that is
     * already open.
     */
    private SocketCallbackListener mListener;

    private SocketIoUtils() {
    }

    public static synchronized SocketIoUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SocketIoUtils();
        }
        return sInstance;
    }

    public SocketIoUtils setSocketCallbackListener(SocketCallbackListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 连接直播间的 socket 服务（先断开上一个直播间的连接）
     */
    public void connect(String url) {
        // Drops the previous room's socket and handlers first, so events from an old room cannot
        // reach the new listener.
        onDestory();
        try {
            IO.Options options = new IO.Options();
            // forceNew makes socket.io build a fresh manager instead of reusing a cached one for
            // the same URL. The transports setting limits it to websocket, with no polling.
            options.forceNew = true;
            options.transports = new String[]{"websocket"};
            mSocket = IO.socket(url, options);
        } catch (URISyntaxException e) {
            // On a malformed URL, mSocket stays null after onDestory, so later sendMsg calls log
            // and drop their message.
            LogUtils.e(TAG, "socket 地址错误: " + url);
            return;
        }
        // Copied into a final local so the anonymous handlers use the listener as it was when
        // connect ran.
        final SocketCallbackListener listener = mListener;
        mSocket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if (listener != null) listener.onConnect(args);
            }
        }).on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if (listener != null) listener.onDisConnect(args);
            }
        }).on(EVENT_CONN, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if (listener != null) listener.onHandShakeListener(args);
            }
        }).on(EVENT_BROADCAST, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if (listener != null) listener.onBroadCastingListener(args);
            }
        });
        // All handlers are attached before connecting, so the connect event cannot fire before its
        // handler exists.
        mSocket.connect();
    }

    /**
     * Emits the string unchanged under the given event name. With no socket it only logs.
     */
    public void sendMsg(String event, String message) {
        if (mSocket == null) {
            LogUtils.e(TAG, "socket 未连接，消息未发送");
            return;
        }
        mSocket.emit(event, message);
    }

    /**
     * 离开直播间时断开连接
     */
    public void onDestory() {
        if (mSocket != null) {
            // off() runs before disconnect, so the disconnect this call causes is not reported to
            // the listener.
            mSocket.off();
            mSocket.disconnect();
            mSocket = null;
        }
    }
}
