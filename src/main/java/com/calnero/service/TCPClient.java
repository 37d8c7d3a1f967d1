/*
 * Keeps one TCP connection and reports its events to a registered Communication on the Android
 * main thread. connect() starts a ConnectThread that opens the socket and posts code 1 on failure
 * or code 2 on success. For code 2 the handler starts a ConnectedThread, which posts code 3 with
 * each chunk it reads and code 4 when the stream ends or fails. The handler, disconnect() and the
 * reader loop share the stop flag, and the loop runs only while it is false.
 */
package com.calnero.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class TCPClient {
    //接收缓冲区大小,同时用作Socket的收发缓冲区大小
    private int receiveSize = 1024;
    private static TCPClient TCP_CLIENT;
    /**
     * Stays set after a successful connect, so further connect() calls do nothing until a failure
     * or disconnect() clears it.
     */
    private ConnectThread connectThread;
    private ConnectedThread connectedThread;
    private Socket socket;
    /**
     * Starts true so no reader loop runs before a connection; the handler sets it false just
     * before starting ConnectedThread.
     */
    private boolean stop = true;

    /**
     * The instance is created on the first call; later calls return the same one.
     */
    public static TCPClient getTcpClient() {
        if (TCP_CLIENT == null) {
            TCP_CLIENT = new TCPClient();
        }
        return TCP_CLIENT;
    }

    //异步异常和数据回传接口
    public interface Communication {
        void OnMessage(byte[] buffer);

        void OnSuccess();

        void OnDisconnect();

        void OnErr();
    }

    //业务通讯接口注册
    private Communication communication = null;

    /**
     * 注册接口
     *
     * @param communication
     */
    public void setCommunication(Communication communication) {
        this.communication = communication;
    }

    //连接线程
    private class ConnectThread extends Thread {
        private String IP;
        private int PORT;
        private int TIMEOUT;
        private Socket SOCKET;

        ConnectThread(String IP, int PORT, int TIMEOUT) {
            this.IP = IP;
            this.PORT = PORT;
            this.TIMEOUT = TIMEOUT;
        }

        public Socket getSocket() {
            return SOCKET;
        }

        @Override
        public void run() {
            try {
                System.out.println("开始连接");
                SOCKET = new Socket();
                SOCKET.setOOBInline(true);
                SOCKET.setKeepAlive(true);
                SOCKET.setTcpNoDelay(true);//禁用nagle算法可以使Socket的发送时延更快,同时也会增加数据包数量
                SOCKET.setSendBufferSize(receiveSize);//设置发送大小
                SOCKET.setReceiveBufferSize(receiveSize);//设置接收大小
                // TIMEOUT is in milliseconds, and zero waits without limit. A refused or timed-out
                // attempt throws IOException and takes the failure path.
                SOCKET.connect(new InetSocketAddress(IP, PORT), TIMEOUT);
            } catch (IOException e) {
                e.printStackTrace();
                //连接失败
                mHandler.sendEmptyMessage(1);
                // Nulling SOCKET makes the check below skip the success message, so each attempt
                // posts exactly one of code 1 or code 2.
                SOCKET = null;
            }
            if (SOCKET != null) {
                //开始成功
                Message msg_Ok = new Message();
                msg_Ok.what = 2;
                // The thread itself travels as obj, so the handler can tell whether this attempt
                // is still the current one.
                msg_Ok.obj = this;
                mHandler.sendMessage(msg_Ok);
            }
        }
    }

    //业务通讯线程
    private class ConnectedThread extends Thread {
        private Socket SOCKET;
        private InputStream inStream = null;
        private OutputStream outStream = null;

        ConnectedThread(Socket SOCKET) {
            this.SOCKET = SOCKET;
        }

        @Override
        public void run() {
            while (!stop) {
                try {
                    byte[] buffer = new byte[receiveSize];
                    inStream = SOCKET.getInputStream();
                    // Message boundaries are not kept. For example, 1500 bytes sent at once can
                    // arrive as a 1024-byte chunk then a 476-byte chunk, each posted as its own
                    // code 3.
                    int num = inStream.read(buffer);
                    if (num > 0) {
                        Message Package = new Message();
                        byte[] data = new byte[num];
                        System.arraycopy(buffer, 0, data, 0, num);
                        Bundle bundle = new Bundle();
                        bundle.putByteArray("byte", data);
                        Package.setData(bundle);
                        Package.what = 3;
                        mHandler.sendMessage(Package);//发给处理线程处理
                    } else if (num < 0) {
                        //对端关闭连接
                        stop = true;
                        Message Package = new Message();
                        Package.what = 4;
                        mHandler.sendMessage(Package);//发给处理线程处理
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Setting stop ends this loop after its single code 4 message; the handler's
                    // disconnect() then tears down the socket.
                    stop = true;
                    Message Package = new Message();
                    Package.what = 4;
                    mHandler.sendMessage(Package);//发给处理线程处理
                }
            }
        }

        public void writeByte(byte[] data) {
            try {
                // When the socket is not connected or already closed, the data is dropped with no
                // callback.
                if (SOCKET.isConnected() && !SOCKET.isClosed()) {
                    outStream = SOCKET.getOutputStream();
                    outStream.write(data);
                    outStream.flush();
                }
            } catch (IOException e) {
                //异常断开
                Message Package = new Message();
                Package.what = 4;
                mHandler.sendMessage(Package);//发给处理线程处理
            }
        }

        /**
         * Only the low 8 bits of value are written, as OutputStream.write(int) defines.
         */
        public boolean writeInt(int value) {
            try {
                outStream = SOCKET.getOutputStream();
                outStream.write(value);
                outStream.flush();
                return true;
            } catch (IOException e) {
                //异常断开
                Message Package = new Message();
                Package.what = 4;
                mHandler.sendMessage(Package);//发给处理线程处理
                return false;
            }
        }
    }

    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    System.out.println("连接失败");
                    //失败
                    if (communication != null) {
                        communication.OnErr();
                    }
                    connectThread = null;
                    connectedThread = null;
                    break;
                case 2:
                    System.out.println("开始成功");
                    //成功
                    if (msg.obj != connectThread) {
                        // disconnect() came while this attempt connected: its socket is closed, not used.
                        try {
                            ((ConnectThread) msg.obj).getSocket().close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    socket = connectThread.getSocket();
                    stop = false;
                    connectedThread = new ConnectedThread(socket);
                    connectedThread.start();
                    if (communication != null) {
                        communication.OnSuccess();
                    }
                    break;
                case 3:
                    //解包
                    if (communication != null) {
                        communication.OnMessage(msg.getData().getByteArray("byte"));
                    }
                    break;
                case 4:
                    // Tearing down before OnDisconnect means the callback sees a reset client, so
                    // it can call connect() again.
                    disconnect();
                    if (communication != null) {
                        communication.OnDisconnect();
                    }
                    break;
            }
        }
    };
    //手动数据发送
    public void send(byte[] data) {
        // After disconnect(), socket keeps its old value but connectedThread is null, so this
        // check makes send() a no-op.
        if (socket == null || connectedThread == null) {
            return;
        }
        connectedThread.writeByte(data);
    }

    public void disconnect() {
        stop = true;
        if (socket != null) {
            try {
                // Shutting down and closing the socket is what ends a read blocked in
                // ConnectedThread; interrupt() below does not unblock a socket read.
                socket.shutdownInput();
                socket.shutdownOutput();
                socket.getInputStream().close();
                socket.getOutputStream().close();
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (connectThread != null) {
            // This does not stop a connect still in progress; the attempt is only forgotten, and
            // the handler closes its socket when its code 2 arrives.
            connectThread.interrupt();
            connectThread = null;
        }
        if (connectedThread != null) {
            connectedThread.interrupt();
            connectedThread = null;
        }
    }

    /**
     * 连接
     *
     * @param IP
     * @param PORT
     * @param TIMEOUT
     */
    public void connect(String IP, int PORT, int TIMEOUT) {
        // A second call while an attempt is pending or connected is ignored, even for a different
        // address.
        if (connectThread == null) {
            connectThread = new ConnectThread(IP, PORT, TIMEOUT);
            connectThread.start();
        }
    }

}
