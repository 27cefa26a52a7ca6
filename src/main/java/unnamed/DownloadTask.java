package unnamed;

import com.liulishuo.filedownloader.IDownloadSpeed;
import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadTask extends IDownloadSpeed.Lookup {


    /**
     * pause this download task
     * 暂停下载
     */
    void pause();


    int getStatus();

    /**
     * should be called when this task is no longer in use
     * 释放任务
     */
    void free();


    byte getStatusByte();

    long getSoFarBytes();

    long getTotalBytes();

    /**
     * @return the unwrapped exception if the task is in the error status, otherwise null.
     */
    Throwable getThrowable();

    /**
     * a starter to run this task
     */
    interface Starter {
        void start();
    }

    interface Listener {

        boolean acceptPending(MessageSnapshot pendingMessage);

        boolean acceptRetry(MessageSnapshot warnMessage);

        boolean acceptWarn(MessageSnapshot warnMessage);

        boolean acceptCompleted(MessageSnapshot completedMessage);

        Receiver getReceiver();

        MessageSnapshot buildError(Throwable ex);
    }

}
