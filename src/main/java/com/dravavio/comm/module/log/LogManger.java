package com.dravavio.comm.module.log;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志落盘：init 给出目录，setConfig(true) 打开后，saveLog 的内容在单独线程里按天追加到 目录/log_yyyyMMdd.txt
 */
public class LogManger {

    private static volatile LogManger sInstance;

    private String mLogDir;
    private boolean mEnable;
    private Handler mHandler;

    private LogManger() {
    }

    public static LogManger getInstance() {
        if (sInstance == null) {
            synchronized (LogManger.class) {
                if (sInstance == null) {
                    sInstance = new LogManger();
                }
            }
        }
        return sInstance;
    }

    public synchronized void init(String logDir) {
        mLogDir = logDir;
        if (mHandler == null) {
            HandlerThread thread = new HandlerThread("log-writer");
            thread.start();
            mHandler = new Handler(thread.getLooper());
        }
    }

    /**
     * @param enable 是否写日志文件
     */
    public void setConfig(boolean enable) {
        mEnable = enable;
    }

    public void saveLog(final String text) {
        final String dir = mLogDir;
        Handler handler = mHandler;
        if (!mEnable || dir == null || handler == null || text == null) {
            return;
        }
        final Date now = new Date();
        handler.post(new Runnable() {
            @Override
            public void run() {
                write(dir, now, text);
            }
        });
    }

    private static void write(String dir, Date time, String text) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(time);
        String stamp = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(time);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(folder, "log_" + day + ".txt"), true);
            out.write((stamp + " " + text + "\n").getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
