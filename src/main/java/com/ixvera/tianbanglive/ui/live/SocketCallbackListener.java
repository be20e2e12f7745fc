/*
 * Callbacks for socket connect, disconnect, handshake and broadcast events, each receiving untyped
 * varargs.
 */
package com.ixvera.tianbanglive.ui.live;

public interface SocketCallbackListener {

    void onConnect(final Object... args);

    void onDisConnect(final Object... args);

    void onHandShakeListener(final Object... args);

    void onBroadCastingListener(final Object... args);
}
